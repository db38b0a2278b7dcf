/*
 * Stand-in for Titanium's KrollRuntime: it runs no JavaScript. init makes the given runtime the
 * app's and the main thread its thread, and reads the app's metadata from its app info.
 */
package org.appcelerator.kroll;

import android.content.Context;
import android.os.Looper;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public abstract class KrollRuntime {
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	private Thread thread;

	public static void init(Context context, KrollRuntime runtime) {
		runtime.thread = Looper.getMainLooper().getThread();
		instance = runtime;
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		Log.d(TAG, "Runtime started for " + info.getId() + " " + info.getVersion() + " ("
				+ info.getDeployType() + ")");
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	public boolean isRuntimeThread() {
		return Thread.currentThread() == thread;
	}
}
