/*
 * Stand-in for Titanium's KrollModule: a module that the app's JavaScript requires. Each instance
 * registers itself by name with the application; the module infos registered at start are kept
 * by module id.
 */
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;

public class KrollModule extends KrollProxy {
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<String, KrollModuleInfo>();

	public KrollModule(String name) {
		super();
		TiApplication.getInstance().registerModule(name, this);
	}

	/** Called when an activity of the app starts. */
	public void onStart(Activity activity) {
	}

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.id, info);
	}

	public static Map<String, KrollModuleInfo> getCustomModuleInfos() {
		return customModuleInfos;
	}
}
