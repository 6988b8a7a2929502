/*
 * Root activity of the app, which takes all of its behaviour from TiRootActivity unchanged.
 */
package com.miravio.homeopathy;

import org.appcelerator.titanium.TiRootActivity;

public final class HomeopathyActivity
	extends TiRootActivity
{
}
