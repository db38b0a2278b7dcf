/*
 * Stand-in for Titanium's TiApplication, the base of the app's Application: it keeps the app info
 * and stylesheet that the app sets, the app properties, the loaded modules by name, and the root
 * and current activities.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application {
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	final Map<String, KrollModule> modules = new LinkedHashMap<String, KrollModule>();
	Activity currentActivity;
	TiRootActivity rootActivity;
	private TiProperties appProperties;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appProperties = new TiProperties(this);
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiStylesheet getStylesheet() {
		return stylesheet;
	}

	protected void postAppInfo() {
		Log.d(TAG, "App info: " + appInfo.getName() + " " + appInfo.getVersion());
	}

	/** Titanium's set-up after the runtime starts; without a JavaScript engine there is none. */
	protected void postOnCreate() {
	}

	public TiProperties getAppProperties() {
		return appProperties;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public static Activity getAppRootOrCurrentActivity() {
		return instance.rootActivity != null ? instance.rootActivity : instance.currentActivity;
	}

	public void registerModule(String name, KrollModule module) {
		modules.put(name, module);
	}

	public KrollModule getModuleByName(String name) {
		return modules.get(name);
	}

	/** Called by the root activity as it is created. */
	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
