/*
 * Each test starts the app through launch(), which takes the manifest's launch intent, loads the
 * activity class it names and drives that activity through Robolectric's setup. The assertions
 * then read the static state that start-up leaves in the runtime stubs: the runtime and the
 * modules handed to it, the custom module registry, the installed AssetCrypt and the published app
 * info. Because that state is only set during launch, every test launches first.
 */
package com.miravio.homeopathy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Launches the app as Android does, from its manifest, and checks what the start-up code sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeopathyAppTest
{
	@SuppressWarnings("unchecked")
	private static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry; if none is declared it is null and
		// the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
			(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs onCreate through onResume, so the root activity's onCreate has already
		// handed app.js to the runtime when this returns.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void launchStartsRuntimeWithMapModuleAndHandsItAppJs() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof HomeopathyActivity);
		assertTrue(activity.getApplication() instanceof HomeopathyApplication);

		// The cast holds only if start-up passed a V8Runtime to KrollRuntime.init; without any
		// init, getInstance() is null.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(ti.map.MapBootstrap.class, runtime.externalModules.get("ti.map"));
		assertEquals("3.0.1", KrollModule.customModuleInfos.get("ti.map").version);
		assertEquals(5232, runtime.modules.get("app://app.js").length());
	}

	@Test
	public void appInfoIsPublished() throws Exception {
		launch();
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertTrue(info instanceof HomeopathyAppInfo);
		assertEquals("com.miravio.homeopathy", info.getId());
		assertEquals("Homeopathy", info.getName());
		assertEquals("1.8", info.getVersion());
		assertEquals("production", info.getDeployType());
	}

	@Test
	public void assetsAreServedByTableLengthAndUnknownPathsGiveNull() throws Exception {
		launch();
		assertEquals(48, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(1152, KrollAssetHelper.readAsset("_app_props_.json").length());
		// The stub reader passes the path straight to the app's AssetCrypt, so this null is what
		// that reader returns for a path it lacks.
		assertNull(KrollAssetHelper.readAsset("alloy/missing.js"));
	}

	@Test
	public void installedPackageRequestsMapsReceive() throws Exception {
		Context context = launch().getApplicationContext();
		assertEquals(Manifest.permission.MAPS_RECEIVE, ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE);
		String[] requested = context.getPackageManager()
			.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		// assertArrayEquals also fails on any extra or reordered entry, so MAPS_RECEIVE must be
		// the only permission the package requests.
		assertArrayEquals(new String[] { Manifest.permission.MAPS_RECEIVE }, requested);
	}
}
