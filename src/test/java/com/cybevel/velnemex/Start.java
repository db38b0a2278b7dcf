/*
 * Starts the app under Robolectric by building the launcher activity, then prints the app's name,
 * version and id. For each custom module it also prints the module's id, version and name, and the
 * class that the V8 runtime bootstraps it with. It asserts nothing and only reports what started.
 */
package com.cybevel.velnemex;

import android.app.Activity;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, under Robolectric: VelnemexApplication, then the launcher
 * VelnemexActivity; and prints what started. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Activity launcher = Robolectric.buildActivity(VelnemexActivity.class).setup().get();
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		System.out.println("Started " + info.getName() + " " + info.getVersion() + " (" + info.getId()
				+ "), root activity " + launcher.getClass().getSimpleName());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfos().values()) {
			// Each module's bootstrap class is found in the runtime's external modules under the
			// module's id.
			System.out.println("  module " + module.id + " " + module.version + " (" + module.name + "), bootstrap "
					+ runtime.getExternalModules().get(module.id).getSimpleName());
		}
	}
}
