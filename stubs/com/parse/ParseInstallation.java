/*
 * Replacement for the Parse SDK's ParseInstallation. The service is gone, so the device's one
 * installation is kept on the device, in SharedPreferences; its first save gives it an objectId.
 */
package com.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseInstallation {
	private static final String PREFERENCES = "com.parse.installation";
	private static final String KEY = "installation";
	private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static ParseInstallation current;

	private final Context context;
	private final JSONObject data;

	private ParseInstallation(Context context) {
		this.context = context;
		try {
			data = new JSONObject(preferences().getString(KEY, "{}"));
		} catch (JSONException e) {
			throw new IllegalStateException("The stored installation cannot be read", e);
		}
	}

	public static synchronized ParseInstallation getCurrentInstallation() {
		if (current == null || current.context != Parse.context) {
			current = new ParseInstallation(Parse.context);
		}
		return current;
	}

	private SharedPreferences preferences() {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	public synchronized void put(String key, Object value) {
		try {
			data.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public synchronized Object get(String key) {
		return data.opt(key);
	}

	public String getObjectId() {
		return (String) get("objectId");
	}

	/** Saves off the calling thread, then calls done on the main thread. */
	public void saveInBackground(final SaveCallback callback) {
		final Handler mainThread = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final ParseException error = save();
				mainThread.post(new Runnable() {
					@Override
					public void run() {
						callback.done(error);
					}
				});
			}
		}).start();
	}

	private synchronized ParseException save() {
		// The objectId is made on the device as 10 random letters and digits, unlike the Parse
		// SDK, where the server assigns it.
		if (getObjectId() == null) {
			SecureRandom random = new SecureRandom();
			StringBuilder objectId = new StringBuilder();
			for (int i = 0; i < 10; i++) {
				objectId.append(ID_CHARACTERS.charAt(random.nextInt(ID_CHARACTERS.length())));
			}
			put("objectId", objectId.toString());
		}
		if (!preferences().edit().putString(KEY, data.toString()).commit()) {
			return new ParseException("The installation cannot be saved");
		}
		return null;
	}
}
