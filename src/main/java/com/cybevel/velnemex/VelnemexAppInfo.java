/*
 * Supplies the app's fixed identity and settings to the Titanium runtime through ITiAppInfo. Every
 * getter returns a constant, so nothing here changes at run time. VelnemexApplication creates it
 * at startup and stores it as the application's appInfo.
 */
package com.cybevel.velnemex;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class VelnemexAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted to fit how VelnemexApplication builds this object, but
	 * nothing is kept from it.
	 */
	public VelnemexAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "com.cybevel.velnemex";
	}

	@Override
	public String getName() {
		return "Example Vendor";
	}

	@Override
	public String getVersion() {
		return "2.0.0.201504171450";
	}

	@Override
	public String getPublisher() {
		return "Example Vendor";
	}

	@Override
	public String getUrl() {
		return "http://www.vendor.example/";
	}

	@Override
	public String getCopyright() {
		return "Example Vendor";
	}

	@Override
	public String getDescription() {
		return "D\u00e9couvrez et testez des marques du quotidien";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Returning false here turns off Titanium's own analytics for the app.
	 */
	@Override
	public boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
