package com.cybevel.velnemex;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. This build holds no hidden assets, so every asset is read as it is.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	/**
	 * Null for every path, which means "read the plain asset".
	 */
	@Override
	public String readAsset(String path) {
		return null;
	}
}
