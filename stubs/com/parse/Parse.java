/*
 * Replacement for the Parse SDK's Parse (no registry serves the SDK at a version with the members
 * the app calls, and the Parse service is gone): it keeps the app's context, where the
 * installation is kept.
 */
package com.parse;

import android.content.Context;
import android.util.Log;

public class Parse {
	static Context context;

	public static void initialize(Context context, String applicationId, String clientKey) {
		Parse.context = context.getApplicationContext();
		Log.d("Parse", "Parse initialized for application " + applicationId);
	}
}
