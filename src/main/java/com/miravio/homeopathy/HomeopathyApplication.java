/*
 * Starts the app. After the base onCreate, it publishes the app metadata and installs
 * AssetCryptImpl as the asset crypt handler. It then builds a V8 runtime with the ti.map external
 * module and initialises Kroll with it. Finally it completes Titanium startup and records the map
 * module's descriptive details.
 */
package com.miravio.homeopathy;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.map.MapBootstrap;

public final class HomeopathyApplication
	extends TiApplication
{
	private static final String TAG = "HomeopathyApplication";
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// appInfo must be assigned before postAppInfo publishes it.
		appInfo = new HomeopathyAppInfo(this);
		postAppInfo();
		
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		
		V8Runtime runtime = new V8Runtime();
		// The module has to be added before KrollRuntime.init receives this runtime.
		runtime.addExternalModule("ti.map", MapBootstrap.class);
		KrollRuntime.init(this, runtime);
		
		postOnCreate();
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "3.0.1", "External version of Map module to support new Google Map v2 sdk", "Sample Author", "Apache Public License v2", "Copyright (c) 2013-2016 by Appcelerator, Inc."));
	}
	
	/**
	 * Empty override, so no check of custom modules runs when the root activity starts.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
	
}
