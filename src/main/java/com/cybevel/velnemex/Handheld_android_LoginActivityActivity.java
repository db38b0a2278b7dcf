/*
 * Launches the Titanium script handheld/android/LoginActivity.js as this activity's content.
 */
package com.cybevel.velnemex;

import ti.modules.titanium.android.TiJSActivity;

public final class Handheld_android_LoginActivityActivity extends
		TiJSActivity {
	public Handheld_android_LoginActivityActivity() {
		super("handheld/android/LoginActivity.js");
	}
}
