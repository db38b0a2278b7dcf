/*
 * Replacement for the Parse SDK's ParsePushBroadcastReceiver: it hands the push-open intent to
 * onPushOpen, and names the activity that a push opens.
 */
package com.parse;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ParsePushBroadcastReceiver extends BroadcastReceiver {
	public static final String KEY_PUSH_DATA = "com.parse.Data";
	public static final String ACTION_PUSH_OPEN = "com.parse.push.intent.OPEN";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_PUSH_OPEN.equals(intent.getAction())) {
			onPushOpen(context, intent);
		}
	}

	/** What opening a push does is the app's. */
	protected void onPushOpen(Context context, Intent intent) {
	}

	/** The activity recorded by PushService.setDefaultPushCallback, else the app's launcher. */
	@SuppressWarnings("unchecked")
	protected Class<? extends Activity> getActivity(Context context, Intent intent) {
		if (PushService.defaultPushCallback != null) {
			return PushService.defaultPushCallback;
		}
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		try {
			return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
