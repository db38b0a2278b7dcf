/*
 * Handles a user opening a Parse push notification. It stores the push JSON in the "parse.data"
 * app property, starts the activity chosen by the base receiver in a new task with the push
 * extras, and records the app open in Parse analytics. It then asks ParseModule to deliver the
 * stored payload to JS listeners.
 */
package com.velnemex.parse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;

import org.appcelerator.titanium.TiApplication;
import org.json.JSONException;
import org.json.JSONObject;

public class Receiver extends ParsePushBroadcastReceiver {

	private static final String TAG = "ParseModule Receiver";

	@Override
	protected void onPushOpen(Context context, Intent intent) {
		Log.d(TAG, "parse onPushOpen called");
		try {
			JSONObject jsonObject = new JSONObject(
					intent.getStringExtra(KEY_PUSH_DATA));
			if (jsonObject.length() > 0) {
				String pushData = jsonObject.toString();
				TiApplication.getInstance().getAppProperties()
						.setString("parse.data", pushData);

				Intent i = new Intent(context,
						getActivity(context, intent));
				i.putExtras(intent.getExtras());
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
				ParseAnalytics.trackAppOpened(i);

				// If the module is not loaded yet, the payload stays stored and is delivered once
				// a Parse_Callback listener is added.
				ParseModule.handleReceivedMessage();
			} else {
				Log.d(TAG, "ParseModule push data is null");
			}
		} catch (JSONException e) {
			Log.d(TAG, "ParseModule onPushOpen error " + e.toString());
		}
	}

	@Override
	protected Class<? extends Activity> getActivity(Context context,
			Intent intent) {
		return super.getActivity(context, intent);
	}
}
