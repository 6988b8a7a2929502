/*
 * Holds the app's MAPS_RECEIVE permission name as a compile-time constant.
 */
package com.miravio.homeopathy;

public final class Manifest
{
	public static final class permission
	{
		public static final String MAPS_RECEIVE = "com.miravio.homeopathy.permission.MAPS_RECEIVE";
	}
}
