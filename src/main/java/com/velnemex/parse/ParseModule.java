/*
 * Exposes Parse to Titanium JavaScript. At app creation it reads the app id and client key from
 * app properties and initializes the shared ParseSingleton; initParse and trackEvent then forward
 * registration and analytics calls to it. Receiver stores opened push payloads in the "parse.data"
 * property, and handleReceivedMessage turns a non-empty stored payload into a Parse_Callback event
 * and clears it. The module also runs that check once, on start or when the first listener is
 * added, so a payload stored before JS was listening still reaches it.
 */
package com.velnemex.parse;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollObject;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBaseActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseModule extends KrollModule
{
	private static final String TAG = "ParseModule";	
	private static final String ModuleName = "Parse";
	
	/**
	 * Error code sent in error responses, together with the Parse exception message.
	 */
	public final static int UNKNOWN_ERROR = -1;
	
	/**
	 * Set in onAppCreate; initParse and trackEvent use it without a null check, so they rely on
	 * onAppCreate having run first.
	 */
	protected static ParseSingleton parseSingleton = null;	
	
	private static String appId = null;
	private static String clientKey = null;
	
	public ParseModule()
	{
		super(ModuleName);
	}


	//
	// global App create.
	//
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "Parse Module inside onAppCreate");
		
		// Both keys fall back to an empty string when the property is absent; InitializeParse
		// performs the Parse setup only once per process.
		ParseModule.appId = TiApplication.getInstance().getAppProperties().getString("parse.appid", "");
		ParseModule.clientKey = TiApplication.getInstance().getAppProperties().getString("parse.cltkey", "");
		
		parseSingleton = ParseSingleton.Instance();
		parseSingleton.InitializeParse(appId, clientKey);
	}
	
	@Override
	public void onStart(Activity activity)
	{
		super.onStart(activity);
		// Only replay a stored push when JS already listens for Parse_Callback; otherwise
		// listenerAdded does it when the first such listener arrives.
		if (hasListeners(EVENT_PARSE_CALLBACK))
		{
			synthesizeMessageIfNeeded();
		}
	}

	@Override
	public void listenerAdded(String type, int count, final KrollProxy proxy)
	{
		super.listenerAdded(type, count, proxy);
		if (EVENT_PARSE_CALLBACK.equals(type))
		{
			synthesizeMessageIfNeeded();
		}
	}

	/**
	 * Cleared on the first check even when no activity or intent is found, so later onStart or
	 * listenerAdded calls never retry for this module instance.
	 */
	private boolean checkCurrentIntent = true;
	private void synthesizeMessageIfNeeded()
	{
		if (checkCurrentIntent)
		{
			checkCurrentIntent = false;
			TiApplication appContext = TiApplication.getInstance();

			Activity activity = appContext.getCurrentActivity();
			if (activity != null)
			{
				Intent intent = activity.getIntent();
				if (intent != null)
				{
					// The intent itself is not read; the payload comes from the "parse.data"
					// property that Receiver wrote.
					handleReceivedMessage();
				}
			}
		}
	}
	
	//
	// Static Helpers..
	//


	
	private static ParseModule getModule()
	{
		ParseModule module = (ParseModule)TiApplication.getInstance().getModuleByName(ModuleName);
		if (module == null)
		{
			Log.d(TAG, "Parse module not currently loaded");
		}
		
		// Null when the Titanium runtime has not loaded this module, so callers must check before
		// firing events.
		return module;
	}

	
	public static final String EVENT_PARSE_CALLBACK = "Parse_Callback";
	
	protected static void handleReceivedMessage()
	{
		ParseModule module = getModule();
		if (module != null)
		{
			try
			{
				// Receiver stores the opened push JSON here; an empty string means nothing is
				// pending.
				String pushData = TiApplication.getInstance().getAppProperties().getString("parse.data", "");
				
				if ( (pushData != null) && (!pushData.isEmpty()) )
				{
					JSONObject jsonObject = new JSONObject(pushData);
	
					// An empty JSON object fires nothing and is left in the property.
					if (jsonObject.length() > 0)
					{
						HashMap<String, String>		aMap = new HashMap<String, String>();

						aMap.put("data", jsonObject.toString());
	
						// Cleared before firing so the same payload is not delivered twice, for
						// example by both Receiver and a later listenerAdded.
						TiApplication.getInstance().getAppProperties().setString("parse.data", null);
						
						// Listeners receive the JSON text under "data", not a parsed object.
						module.fireEvent(EVENT_PARSE_CALLBACK, aMap);
					}
				}
			}
			catch (JSONException e)
			{
				// Malformed stored JSON is only logged and stays in the property, so each later
				// call parses it again and fails the same way.
				Log.d(TAG, "ParseModule push callback error " + e);
			}
			
		}

	}
	
	/**
	 * Class to wrapper parameter for InvokeCallback method 
	 */
	private class CallbackWrapper
	{
		public TiBaseActivity callbackActivity;
		public KrollFunction callback;
		public KrollObject krollObject;
		public KrollDict callbackArgs;
		
		CallbackWrapper(TiBaseActivity callbackActivity,
				KrollFunction callback, KrollObject krollObject,
				KrollDict callbackArgs)
		{
			this.callbackActivity = callbackActivity;
			this.callback = callback;
			this.krollObject = krollObject;
			this.callbackArgs = callbackArgs;
		}
	}
	
	/**
	 * Add support to invoke JS callback on the runtime thread
	 */
	protected static final int MSG_INVOKE_CALLBACK = 311;
	protected static final int MSG_LAST_ID = MSG_INVOKE_CALLBACK;
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_INVOKE_CALLBACK: {
				// In this code, messages with this id carry a CallbackWrapper built by
				// invokeCallback or doInvokeCallback.
				CallbackWrapper wrapper = (CallbackWrapper) msg.obj;
				doInvokeCallback(wrapper.callbackActivity, wrapper.callback, wrapper.krollObject, wrapper.callbackArgs);
				return true;
			}
	
			default : {
				return super.handleMessage(msg);
			}
		}
	}

	
	/**
	 * Check if the current thread is runtime thread and invoke the 
	 * callback, else wrapper the callback information 
	 * and invoke a new message on runtime thread to do actual invokation
	 * @param callbackActivity
	 * @param callback
	 * @param krollObject
	 * @param callbackArgs
	 */
	private void invokeCallback(TiBaseActivity callbackActivity,
			KrollFunction callback, KrollObject krollObject,
			KrollDict callbackArgs) {
		if (KrollRuntime.getInstance().isRuntimeThread()) {
			doInvokeCallback(callbackActivity, callback, krollObject, callbackArgs);
		} else {
			CallbackWrapper wrapper = new CallbackWrapper(callbackActivity,
					callback, krollObject, callbackArgs);
			Message msg = getRuntimeHandler().obtainMessage(
					MSG_INVOKE_CALLBACK, wrapper);
			msg.sendToTarget();
		}
	}
	
	/**
	 * Check if current activity in resume state and invoke callback if is true, else 
	 * wrapper the callback information and invoke a new message on runtime thread 
	 * (wait activity in foreground)
	 * @param callbackActivity
	 * @param callback
	 * @param krollObject
	 * @param callbackArgs
	 */
	private void doInvokeCallback(TiBaseActivity callbackActivity,
			KrollFunction callback, KrollObject krollObject,
			KrollDict callbackArgs) {
		// Check activity for active state. If this fails, the callback is re-posted to the runtime thread.
		if (callbackActivity.isResumed) {
			callback.callAsync(krollObject, callbackArgs);
		} else {
			CallbackWrapper wrapper = new CallbackWrapper(callbackActivity,
					callback, krollObject, callbackArgs);
			// The message returns through handleMessage, which calls this method again, so the
			// resumed check repeats until the activity is resumed.
			Message msg = getRuntimeHandler().obtainMessage(
					MSG_INVOKE_CALLBACK, wrapper);
			msg.sendToTarget();
		}
	}


	
	//
	//  Init
	//

	public void initParse(HashMap options)
	{
		Log.d(TAG, "ParseModule init");

		// Both callbacks must be present; otherwise registration is skipped and only a log line is
		// written, so JS gets no response.
		if (options.containsKey("success") && options.containsKey("error"))
		{
			// Stores the callbacks along with this module's KrollObject, which becomes the context
			// they are called with.
			parseSingleton.setRegisterCallback(options, getKrollObject());
			parseSingleton.registerObjectIdAndDeviceToken();
		}
		else
		{
			Log.d(TAG, "ParseModule init no success and error method");
		}
	}

	/**
	 * Converts JS property values to Strings. Integer values become decimal text, so 42 becomes
	 * "42"; a null value stays null, and any other non-String value makes the cast throw
	 * ClassCastException.
	 */
	private HashMap<String, String> fixProperties(HashMap props)
	{
		HashMap<String, String> fixedMap = new HashMap<String, String>();
		String k, v;
		
		// Keys must be Strings, or the cast inside the loop throws.
		Object[] keys= props.keySet().toArray();
		
		for (Object key: keys) {
		     k = (String)key;
		     if (props.get(key) instanceof Integer)
		     {
		    	 v = Integer.toString((Integer)props.get(key));
		     }
		     else
		     {
		    	 v = (String)props.get(key);
		     }
		     
		     fixedMap.put(k, v);
		}
		return fixedMap;
	}
	
	
	//
	//  Analytics Trackers
	//

    // TrackEvent(String eventName, Object eventInfo)
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void trackEvent(Object[] args)
    {

        if (args == null)
        {
            Log.e(TAG, "logEvent called with null args");
            return;
        }

        Log.d(TAG, "logEvent called");

        // The first argument is the event name; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        String event = (String) args[0];

        HashMap dims = null;
        // The second argument is optional; with only a name, or with a null second argument, the
        // event is tracked without dimensions.
        if (args.length > 1)
        {
            dims = (HashMap)args[1];
        }

        if (dims == null)
        {
            parseSingleton.trackEvent(event, null);
        }
        else
        {
            parseSingleton.trackEvent(event, fixProperties(dims));
        }
    }

}
