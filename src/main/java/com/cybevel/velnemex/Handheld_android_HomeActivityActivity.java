/*
 * Launches the Titanium script handheld/android/HomeActivity.js as this activity's content.
 */
package com.cybevel.velnemex;

import ti.modules.titanium.android.TiJSActivity;

public final class Handheld_android_HomeActivityActivity extends
		TiJSActivity {
	public Handheld_android_HomeActivityActivity() {
		super("handheld/android/HomeActivity.js");
	}
}
