// Stand-in for the Titanium runtime's TiApplication (no registry serves the runtime): it publishes
// the app info and hands the custom-module check to the root activity, and no more.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	public static TiApplication getInstance() {
		return instance;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	/**
	 * Makes this application, with the appInfo set so far, what getInstance() answers.
	 */
	protected void postAppInfo() {
		instance = this;
	}

	/**
	 * The real runtime starts its own services here; the stand-in has none.
	 */
	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
