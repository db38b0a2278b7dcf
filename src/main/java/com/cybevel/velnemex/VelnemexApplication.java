/*
 * Boots the Titanium application process: it sets app info, installs asset decryption, creates a
 * V8 runtime with each external native module bound by id, and then starts the runtime. After the
 * base post-create step it gives each module that has an onAppCreate hook its start-up call. It
 * also records descriptive metadata for every module so the runtime can report them. The steps in
 * onCreate run in a fixed order, because later steps rely on the state that earlier ones set up.
 */
package com.cybevel.velnemex;

import analytics.google.GoogleAnalyticsBootstrap;
import analytics.google.GoogleAnalyticsModule;

import com.misalia.barcode.TitaniumBarcodeBootstrap;
import com.velnemex.appsflyer.AndroidBootstrap;
import com.velnemex.appsflyer.AndroidModule;
import com.velnemex.camera.CameraBootstrap;
import com.velnemex.camera.CameraModule;
import com.velnemex.parse.ParseBootstrap;
import com.velnemex.parse.ParseModule;
import com.velnemex.viewpager.ViewPagerModule;
import com.velnemex.viewpager.ViewpagerBootstrap;
import com.tripvi.drawerlayout.DrawerlayoutBootstrap;
import com.tripvi.drawerlayout.DrawerlayoutModule;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.flurry.FlurryAndroidBootstrap;
import ti.flurry.FlurryAndroidModule;
import ti.map.MapBootstrap;
import ti.styledlabel.StyledlabelBootstrap;

public final class VelnemexApplication extends TiApplication {

	private static final String TAG = "VelnemexApplication";

	@Override
	public void onCreate() {
		// The base TiApplication setup must run before appInfo and the runtime are touched.
		super.onCreate();

		// appInfo must be set before postAppInfo, which publishes it to the rest of the framework.
		appInfo = new VelnemexAppInfo(this);
		postAppInfo();
		// Asset decryption is installed before the runtime starts, so scripts read from assets go
		// through it from the first load.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
// The runtime is created here but not started; modules must be registered on it before
// KrollRuntime.init.
V8Runtime runtime = new V8Runtime();
		// Each call binds a JavaScript module id to the bootstrap class that links its native
		// code; 11 ids are bound. A module required from JavaScript needs its id bound here.
		runtime.addExternalModule("com.velnemex.camera", CameraBootstrap.class);
runtime.addExternalModule("com.misalia.barcode", TitaniumBarcodeBootstrap.class);
runtime.addExternalModule("ti.flurry", FlurryAndroidBootstrap.class);
runtime.addExternalModule("ti.map", MapBootstrap.class);
runtime.addExternalModule("com.velnemex.parse", ParseBootstrap.class);
runtime.addExternalModule("facebook", FacebookBootstrap.class);
runtime.addExternalModule("ti.styledlabel", StyledlabelBootstrap.class);
runtime.addExternalModule("com.velnemex.appsflyer", AndroidBootstrap.class);
runtime.addExternalModule("analytics.google", GoogleAnalyticsBootstrap.class);
runtime.addExternalModule("com.tripvi.drawerlayout", DrawerlayoutBootstrap.class);
runtime.addExternalModule("com.velnemex.viewpager", ViewpagerBootstrap.class);
		// Starts the runtime with all external modules already registered; any added after this
		// point would not be part of the start-up set.
		KrollRuntime.init(this, runtime);
		// The stylesheet is set after the runtime exists and before postOnCreate finishes
		// application setup.
		stylesheet = new ApplicationStylesheet();

		// Module start-up hooks run only after this base post-create step.
		postOnCreate();
		
		// Seven modules get an onAppCreate call with this application. Each call comes just before
		// that module's metadata is added. Modules without such a hook only get their metadata
		// added.
		CameraModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("android_camera", "com.velnemex.camera", "94121f7b-fbf1-4188-a8f3-56b15b2f64b0", "1.0", "Android Camera", "Example Vendor (Sam Example, Robin Example)", "no licence", "Example Vendor"));

KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "com.misalia.barcode", "bc88d841-a015-45a8-8d95-31a4fa924c35", "0.5", "Barcode module", "M-WAY Solutions GmbH", "Apache v2 license", "Copyright (c) 2011 M-WAY Solutions GmbH"));

FlurryAndroidModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("flurry_android", "ti.flurry", "cb18a7d2-baa4-4c0d-a0b1-b07b8676f2ec", "1.2.0", "Flurry event reporting module", "Kim Example", "Apache License, Version 2.0", "Copyright (c) 2010-2014 by Appcelerator, Inc."));

KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.1.4", "External version of Map module to support new Google Map v2 sdk", "Lee Example", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));

ParseModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("parse", "com.velnemex.parse", "61f71871-c8ba-4f6c-9aa7-768cc2507e49", "2.0", "parse", "Sam Example", "no license", "Copyright (c) 2014 by Example Vendor"));

KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.22.s02", "Allows facebook integration for Titanium apps", "Pat Example", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));

KrollModule.addCustomModuleInfo(new KrollModuleInfo("styledlabel", "ti.styledlabel", "e0405808-ee07-4d00-8207-19b211dadceb", "2.0.1", "Gives you the power of HTML and CSS without the weight of a WebView.", "Chris Example", "Appcelerator Commercial License", "Copyright (c) 2010-2013 by Appcelerator, Inc."));

AndroidModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("android", "com.velnemex.appsflyer", "e0050633-4fce-4882-93ba-b1656fda0697", "1.1", "Appsflyer Android SDK integration", "Example Vendor (Sam Example)", "no license", "Example Vendor"));

GoogleAnalyticsModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("googleAnalytics", "analytics.google", "2dce4125-1f59-40f1-aeb9-3ed250b36dd9", "2.1.1", "Google Analytics for Android v4", "Jo Example", "MIT", "Copyright (c) 2012 by Jo Example"));

DrawerlayoutModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "1.2.0", "TiUIView adaptor for DrawerLayout", "example-user", "MIT license", "Copyright (c) 2013 by Tripvi Inc."));

ViewPagerModule.onAppCreate(this);
KrollModule.addCustomModuleInfo(new KrollModuleInfo("viewpager", "com.velnemex.viewpager", "94f1b0c8-8117-4bc7-a8d6-c966387f2ab9", "1.0.0", "viewpager", "Your Name", "Specify your license", "Copyright (c) 2015 by Your Company"));

	}

	/**
	 * The empty body replaces the inherited custom-module check, so nothing is verified against
	 * the root activity here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
