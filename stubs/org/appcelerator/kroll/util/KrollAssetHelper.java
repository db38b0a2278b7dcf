/*
 * Stand-in for Titanium's KrollAssetHelper: it holds the asset crypt that the application
 * installs.
 */
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt {
		/** Answers the asset's text, or null to read the plain asset. */
		String readAsset(String path);
	}

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}
}
