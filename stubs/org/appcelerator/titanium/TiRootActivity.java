/*
 * Stand-in for Titanium's TiRootActivity: the app's launcher activity, which has the application
 * verify its modules.
 */
package org.appcelerator.titanium;

import android.os.Bundle;

public class TiRootActivity extends TiBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = TiApplication.getInstance();
		app.rootActivity = this;
		app.verifyCustomModules(this);
	}

	@Override
	protected void onDestroy() {
		TiApplication app = TiApplication.getInstance();
		if (app.rootActivity == this) {
			app.rootActivity = null;
		}
		super.onDestroy();
	}
}
