/*
 * Replacement for the Parse SDK's ParseAnalytics. The service is gone: each event, with its name
 * and dimensions, is written to Android's log.
 */
package com.parse;

import android.content.Intent;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class ParseAnalytics {
	private static final String TAG = "ParseAnalytics";

	public static void trackEvent(String name) {
		Log.i(TAG, "Event " + name);
	}

	public static void trackEvent(String name, Map<String, String> dimensions) {
		Log.i(TAG, "Event " + name + " " + new JSONObject(new TreeMap<String, String>(dimensions)));
	}

	public static void trackAppOpened(Intent intent) {
		Log.i(TAG, "App opened by " + intent.getStringExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA));
	}
}
