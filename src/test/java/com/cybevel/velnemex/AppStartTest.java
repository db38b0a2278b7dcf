/*
 * Robolectric tests checking that starting the app wires up the Titanium runtime. They check that
 * the application and the V8 runtime are in place, that the external modules are registered and
 * the launcher becomes the root activity. They also check that the app info and the stylesheet are
 * read, and that each screen activity opens its own script. Each test builds the activities it
 * checks and reads the shared TiApplication instance.
 */
package com.cybevel.velnemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiStylesheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ti.modules.titanium.android.TiJSActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startRegistersEveryModuleAndOpensTheRootActivity() {
		assertSame(RuntimeEnvironment.getApplication(), TiApplication.getInstance());
		Map<String, ?> external = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// Eleven external modules are expected, and the runtime's map must name the same ids as
		// the custom module infos.
		assertEquals(11, external.size());
		assertEquals(external.keySet(), KrollModule.getCustomModuleInfos().keySet());
		// The test thread must count as the runtime's thread.
		assertTrue(KrollRuntime.getInstance().isRuntimeThread());

		Activity root = Robolectric.buildActivity(VelnemexActivity.class).setup().get();
		// The launcher built here must become the root activity, and it must still be open after
		// setup.
		assertSame(root, TiApplication.getAppRootOrCurrentActivity());
		assertFalse(root.isFinishing());
	}

	@Test
	public void runtimeReadsTheAppInfo() {
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.getId());
		// The push message permission is named under the app id: the id, a dot, then a suffix.
		assertTrue(Manifest.permission.C2D_MESSAGE.startsWith(info.getId() + "."));
		// The first KrollRuntime log line must name the app id, its build and the production
		// deploy type.
		assertTrue(ShadowLog.getLogsForTag("KrollRuntime").get(0).msg
				.contains("com.cybevel.velnemex 2.0.0.201504171450 (production)"));
	}

	@Test
	public void stylesheetHoldsClassesAndIdsApart() {
		TiStylesheet stylesheet = TiApplication.getInstance().getStylesheet();
		// Classes and ids are both read under the global key.
		Map<String, KrollDict> classes = stylesheet.classesMap.get("global");
		Map<String, KrollDict> ids = stylesheet.idsMap.get("global");
		assertEquals("#FFFFFF", classes.get("win_background").get("backgroundColor"));
		assertEquals("10", ids.get("Warning_message").get("zIndex"));
		// A name defined as an id must not show up among the classes, and the other way round.
		assertFalse(classes.containsKey("Warning_message"));
		assertFalse(ids.containsKey("win_background"));
		// Each entry has a font dict of its own.
		assertEquals("20dp", ((KrollDict) classes.get("titleZoomFontLight").get("font")).get("fontSize"));
		assertEquals("16dp", ((KrollDict) classes.get("titleFontLight").get("font")).get("fontSize"));
	}

	@Test
	public void screensOpenWithTheirScripts() {
		assertEquals("handheld/android/HomeActivity.js",
				Robolectric.buildActivity(Handheld_android_HomeActivityActivity.class).setup().get().getUrl());
		assertEquals("handheld/android/LoginActivity.js",
				Robolectric.buildActivity(Handheld_android_LoginActivityActivity.class).setup().get().getUrl());
		TiJSActivity register = Robolectric.buildActivity(Handheld_android_RegisterActivityActivity.class).setup().get();
		assertEquals("handheld/android/RegisterActivity.js", register.getUrl());
		// The last activity built becomes the current one.
		assertSame(register, TiApplication.getInstance().getCurrentActivity());
	}
}
