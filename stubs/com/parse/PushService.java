/*
 * Replacement for the Parse SDK's PushService. It records the activity that a push opens, and
 * stands in for push registration: the current installation gets a device token made on this
 * device, once.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class PushService {
	static Class<? extends Activity> defaultPushCallback;

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
		defaultPushCallback = cls;
		ParseInstallation installation = ParseInstallation.getCurrentInstallation();
		if (installation.get("deviceToken") == null) {
			installation.put("deviceToken", UUID.randomUUID().toString());
		}
	}
}
