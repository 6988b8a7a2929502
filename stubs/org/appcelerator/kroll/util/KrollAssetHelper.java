// Stand-in for the Titanium runtime's asset helper: assets are read through the installed AssetCrypt.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	/**
	 * Throws if no AssetCrypt is set, unlike Titanium, which then reads plain assets.
	 */
	public static String readAsset(String path) {
		return assetCrypt.readAsset(path);
	}
}
