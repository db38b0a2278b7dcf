/*
 * Holds the process-wide Parse state behind the module: one lazily created instance, a flag that
 * limits Parse.initialize to a single call, and static success and error callbacks with the
 * KrollObject context set from JS. registerObjectIdAndDeviceToken requires both initialization and
 * a success callback. After a ten-second delay it saves the current installation with the device
 * id and reports the device token and object id, or the error message, to those callbacks.
 * trackEvent forwards analytics events to ParseAnalytics.
 */
package com.velnemex.parse;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import com.parse.Parse;
import com.parse.ParseAnalytics;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.PushService;
import com.parse.SaveCallback;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class ParseSingleton
{
	private static final String TAG = "ParseSingleton";

	private static ParseSingleton instance = null;

	protected ParseSingleton()
	{
	}
	
	public static ParseSingleton Instance()
	{
		if (instance == null)
		{
			instance = new ParseSingleton();
		}
		
		return instance;
	}
	
	public static boolean initialized = false;
	
	public void InitializeParse(String appId, String clientKey)
	{
		TiApplication appContext = TiApplication.getInstance();
		// Without an application context Parse stays uninitialized and the flag stays false, so a
		// later registration reports "Parse module not initialized".
		if (appContext == null)
		{
			Log.d(TAG, "Application context is null, cannot continue...");
		}
		else
		{
			if (!initialized)
			{
				Parse.initialize(appContext, appId, clientKey);
				initialized = true;
			}
			else
			{
				Log.d(TAG, "Parse has already been initialized!");
			}
		}
	}
	
	//
	// Register Object Id
	//

	public static KrollFunction successCallback;
	public static KrollFunction errorCallback;
	/**
	 * Static, so a later initParse call replaces the callbacks and the context for every pending
	 * and future registration result.
	 */
	public static KrollObject callbackContext;
	
	private void success(HashMap<String, String> map)
	{
		// Without a success callback the result is dropped.
		if (successCallback != null)
		{
			successCallback.callAsync(callbackContext, map);
		}
	}
	
	// Reports a single key/value pair to the success callback
	void deliverSuccess(String key, String value)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(key, value);
		success(map);
	}
	
	private void error(String message)
	{
		if (errorCallback != null)
		{
			KrollDict response = new KrollDict();
			response.putCodeAndMessage(ParseModule.UNKNOWN_ERROR, message); 
	
			errorCallback.callAsync(callbackContext, response);
		}
	}

	public void setRegisterCallback(HashMap options, KrollObject context)
	{
		// Values are cast to KrollFunction, so a non-function value throws ClassCastException
		// here.
		successCallback = (KrollFunction)options.get("success");
		errorCallback = (KrollFunction)options.get("error");
		callbackContext = context;
	}
	
	public void registerObjectIdAndDeviceToken()
	{
		try
		{
			// This error path also needs errorCallback; when it is unset, nothing is reported.
			if ( (successCallback == null) || (!initialized) )
			{
				error("Parse module not initialized");
			}
			else
			{
				Context appContext = TiApplication.getInstance().getApplicationContext();
				Activity appActivity = TiApplication.getAppRootOrCurrentActivity();
		
				// The class of the root or current activity becomes the activity Parse opens by
				// default for a push.
				PushService.setDefaultPushCallback(appContext, appActivity.getClass());
				
				final ParseInstallation installation = ParseInstallation.getCurrentInstallation();
				
				final String android_id = Settings.Secure.getString(appContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
				
				// Save the installation after a delay and report its device token and object id
				Handler handler = new Handler();
				// Handler() binds to the calling thread's Looper, so the save starts on that
				// thread 10,000 ms later; a thread without a Looper makes the constructor throw
				// into the catch below.
				handler.postDelayed(new Runnable()
				{
					 @Override
					 public void run()
					 {
						installation.put("UniqueId", android_id);
						 
						installation.saveInBackground(new SaveCallback() {
							  @Override
							  public void done(ParseException e) {
								  if (e == null)
								  {
									HashMap<String, String> map = new HashMap<String, String>(); 
									
									String deviceToken = (String)installation.get("deviceToken");
									String objectId = installation.getObjectId();
									
									map.put("deviceToken", deviceToken);
									map.put("objectId", objectId);
				 					
									success(map);
								  }
								  else
								  {
									  error(e.getMessage());
								  }
							  }
						});

					 }
				}, 10 * 1000);
	
			}
		}
		catch (Throwable e)
		{
			// Any setup failure, including a null activity, is reported with this fixed message
			// instead of the exception's own message.
			error("Parse module error during install registration");
		}
	}

	
	//
	// Analytics
	//

	public void trackEvent(String event, HashMap<String, String> dims)
	{
		// A null map selects the ParseAnalytics overload without dimensions.
		if (dims == null)
		{
			ParseAnalytics.trackEvent(event);
		}
		else
		{
			ParseAnalytics.trackEvent(event, dims);
		}
	}
	
}
