/*
 * Serves the app's script and config files to the Titanium runtime out of one packed blob held in
 * memory. The static table maps each asset path to a slice of that blob. readAsset first stops a
 * production build that has a debugger attached. It then looks up the path and passes the blob and
 * the slice bounds by reflection to TiVerify.filterDataInRange. The bytes that call returns become
 * the asset's text.
 */
package com.miravio.homeopathy;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	/**
	 * Bounds of one asset inside assetsBytes: the slice runs from offset up to, but not including,
	 * offset + length.
	 */
	private static class Range {
        int offset;
		int length;

		public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
		}
	}

	/**
	 * ISO-8859-1 turns each char from U+0000 to U+00FF into exactly one byte, so char positions in
	 * the string carry over unchanged as byte offsets into this array.
	 */
	private final static byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	
	private final static Map<String, Range> assets = initAssets();

	/**
	 * The slices lie back to back with no gaps, in the order they are put here: each offset is the
	 * previous offset plus the previous length. For example, 0 + 48 gives 48 for alloy/moment.js,
	 * and 48 + 49040 gives 49088 for app.js. Every length is a multiple of 16. Adding, removing or
	 * resizing an entry means shifting every offset after it to match the blob.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> _assets = new HashMap<String, Range>();
		_assets.put("alloy/CFG.js", new Range(0, 48));
		_assets.put("alloy/moment.js", new Range(48, 49040));
		_assets.put("app.js", new Range(49088, 5232));
		_assets.put("alloy/backbone.js", new Range(54320, 16400));
		_assets.put("alloy/constants.js", new Range(70720, 6048));
		_assets.put("alloy/controllers/BaseController.js", new Range(76768, 2400));
		_assets.put("alloy/controllers/about.js", new Range(79168, 2768));
		_assets.put("alloy/controllers/animal_vets.js", new Range(81936, 8752));
		_assets.put("alloy/controllers/animal_vetsDetail.js", new Range(90688, 8896));
		_assets.put("alloy/controllers/home.js", new Range(99584, 8384));
		_assets.put("alloy/controllers/imageWrap.js", new Range(107968, 4240));
		_assets.put("alloy/controllers/imageWrap2.js", new Range(112208, 3920));
		_assets.put("alloy/controllers/index.js", new Range(116128, 5168));
		_assets.put("alloy/controllers/loader.js", new Range(121296, 1888));
		_assets.put("alloy/controllers/map.js", new Range(123184, 5856));
		_assets.put("alloy/controllers/map2.js", new Range(129040, 5728));
		_assets.put("alloy/controllers/navigation.js", new Range(134768, 7760));
		_assets.put("alloy/controllers/register.js", new Range(142528, 16896));
		_assets.put("alloy/controllers/registerDetail.js", new Range(159424, 10336));
		_assets.put("alloy/controllers/remedies.js", new Range(169760, 7872));
		_assets.put("alloy/controllers/remedyDetail.js", new Range(177632, 5664));
		_assets.put("alloy/controllers/sizingWebview.js", new Range(183296, 7056));
		_assets.put("alloy/controllers/sizingWebview_old.js", new Range(190352, 4736));
		_assets.put("alloy/controllers/symptomDetail.js", new Range(195088, 4288));
		_assets.put("alloy/controllers/symptoms.js", new Range(199376, 7856));
		_assets.put("alloy/controllers/textWindow.js", new Range(207232, 1888));
		_assets.put("alloy/controllers/vendorDetail.js", new Range(209120, 4496));
		_assets.put("alloy/controllers/vendors.js", new Range(213616, 4448));
		_assets.put("alloy/controllers/zoom.js", new Range(218064, 2560));
		_assets.put("alloy/models/Animal_vets.js", new Range(220624, 1472));
		_assets.put("alloy/models/Info.js", new Range(222096, 1088));
		_assets.put("alloy/models/Remedies.js", new Range(223184, 1040));
		_assets.put("alloy/models/Symptoms.js", new Range(224224, 1104));
		_assets.put("alloy/models/Vendors.js", new Range(225328, 1104));
		_assets.put("alloy/styles/about.js", new Range(226432, 960));
		_assets.put("alloy/styles/animal_vets.js", new Range(227392, 2784));
		_assets.put("alloy/styles/animal_vetsDetail.js", new Range(230176, 528));
		_assets.put("alloy/styles/home.js", new Range(230704, 2112));
		_assets.put("alloy/styles/imageWrap.js", new Range(232816, 528));
		_assets.put("alloy/styles/imageWrap2.js", new Range(233344, 528));
		_assets.put("alloy/styles/index.js", new Range(233872, 2400));
		_assets.put("alloy/styles/loader.js", new Range(236272, 832));
		_assets.put("alloy/styles/map.js", new Range(237104, 1536));
		_assets.put("alloy/styles/map2.js", new Range(238640, 1136));
		_assets.put("alloy/styles/navigation.js", new Range(239776, 2048));
		_assets.put("alloy/styles/register.js", new Range(241824, 4112));
		_assets.put("alloy/styles/registerDetail.js", new Range(245936, 528));
		_assets.put("alloy/styles/remedies.js", new Range(246464, 2384));
		_assets.put("alloy/styles/remedyDetail.js", new Range(248848, 528));
		_assets.put("alloy/styles/sizingWebview.js", new Range(249376, 1136));
		_assets.put("alloy/styles/sizingWebview_old.js", new Range(250512, 32));
		_assets.put("alloy/styles/symptomDetail.js", new Range(250544, 528));
		_assets.put("alloy/styles/symptoms.js", new Range(251072, 2368));
		_assets.put("alloy/styles/textWindow.js", new Range(253440, 416));
		_assets.put("alloy/styles/vendorDetail.js", new Range(253856, 528));
		_assets.put("alloy/styles/vendors.js", new Range(254384, 2240));
		_assets.put("alloy/styles/zoom.js", new Range(256624, 1408));
		_assets.put("alloy/sync/localStorage.js", new Range(258032, 1104));
		_assets.put("alloy/sync/properties.js", new Range(259136, 1136));
		_assets.put("alloy/sync/sql.js", new Range(260272, 7376));
		_assets.put("alloy/sync/sqlrest.js", new Range(267648, 19376));
		_assets.put("alloy/underscore.js", new Range(287024, 14400));
		_assets.put("alloy/widget.js", new Range(301424, 800));
		_assets.put("alloy.js", new Range(302224, 6736));
		_assets.put("js/collectionManager/cm_collection.js", new Range(308960, 704));
		_assets.put("js/collectionManager/cm_manager.js", new Range(309664, 1952));
		_assets.put("js/geo/geoLocation.js", new Range(311616, 3888));
		_assets.put("js/homeopathy_api/homeopathy_api_endpoint.js", new Range(315504, 1744));
		_assets.put("js/homeopathy_api/homeopathy_api_httpClient.js", new Range(317248, 1488));
		_assets.put("js/windowManager/windowClass.js", new Range(318736, 144));
		_assets.put("js/windowManager/windowManager.js", new Range(318880, 1104));
		_assets.put("ti.cloud/ti.cloud.js", new Range(319984, 28416));
		// The last slice ends at 348400 + 1152 = 349552, which is exactly the blob length, so no
		// entry reaches past the array.
		_assets.put("_app_props_.json", new Range(348400, 1152));
		// Read-only, so the table can't drift from the blob once the class is loaded.
		return Collections.unmodifiableMap(_assets);
	}

	/**
	 * The app's encrypted script blob is not part of this source. This placeholder has the
	 * table's full length, 349552 chars, and holds no text: every char is zero.
	 */
	private static String initAssetsBytes() {
		return new String(new char[349552]);
	}

	@Override
	public String readAsset(String path) {
		TiApplication app = TiApplication.getInstance();
		// With no TiApplication instance, isProduction stays false and the debugger check below is
		// skipped.
		boolean isProduction = app != null && "production".equals(app.getAppInfo().getDeployType());
		// A production build refuses to run with a debugger attached.
		if (isProduction && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// The exit comes after the log call so that the reason is recorded before the process
			// ends.
			System.exit(1);
		}

        // Lookup is by exact path string, with no normalising. A path missing from the table gives
        // null, and TiVerify is never called for it.
        Range range = assets.get(path);
        // new String(byte[]) decodes with the platform default charset, not ISO-8859-1.
        return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
    }

    /**
     * Returns whatever TiVerify produces for the slice. On any failure it returns an empty array
     * instead, so readAsset gives "" rather than null for a known path.
     */
    private static byte[] filterDataInRange(byte[] data, int offset, int length)
    {
        byte[] filteredData = {};
        try {
            // TiVerify is looked up by name at run time, so this class compiles without a direct
            // reference to it.
            Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
            // data.getClass() is byte[].class, so this finds the overload taking (byte[], int,
            // int).
            Method m = c.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
            filteredData = (byte[]) m.invoke(c, data, offset, length);
        } catch (Exception e) {
            Log.e("AssetCryptImpl", "Unable to load asset data.", e);
        }
        return filteredData;
    }
}
