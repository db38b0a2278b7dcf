package com.velnemex.viewpager;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * The view pager module. Its pager views are made through ViewPagerProxy.
 */
public class ViewPagerModule extends KrollModule {
	private static final String TAG = "ViewPagerModule";
	private static final String ModuleName = "ViewPager";

	public ViewPagerModule() {
		super(ModuleName);
	}

	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "ViewPager module inside onAppCreate");
	}
}
