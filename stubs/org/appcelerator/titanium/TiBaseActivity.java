/*
 * Stand-in for Titanium's TiBaseActivity: the base of the app's activities. It keeps the app's
 * current activity and hands onStart to the loaded modules.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import org.appcelerator.kroll.KrollModule;

public class TiBaseActivity extends Activity {
	public boolean isResumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().currentActivity = this;
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (KrollModule module : new ArrayList<KrollModule>(TiApplication.getInstance().modules.values())) {
			module.onStart(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		TiApplication.getInstance().currentActivity = this;
		isResumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isResumed = false;
	}

	@Override
	protected void onDestroy() {
		TiApplication app = TiApplication.getInstance();
		if (app.currentActivity == this) {
			app.currentActivity = null;
		}
		super.onDestroy();
	}
}
