/*
 * Stand-in for Titanium's KrollProxy: a native object that the app's JavaScript holds, with its
 * properties, its event listeners and the activity it was made in. Without a JavaScript engine,
 * whoever plays the app's JavaScript adds listeners through addEventListener.
 */
package org.appcelerator.kroll;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.titanium.TiApplication;

public class KrollProxy implements Handler.Callback {
	protected KrollDict properties = new KrollDict();
	private final HashMap<String, List<KrollFunction>> listeners = new HashMap<String, List<KrollFunction>>();
	private final Activity activity;
	private KrollObject krollObject;
	private Handler runtimeHandler;

	public KrollProxy() {
		this("");
	}

	public KrollProxy(String baseCreationUrl) {
		TiApplication app = TiApplication.getInstance();
		activity = app == null ? null : app.getCurrentActivity();
	}

	public void handleCreationDict(KrollDict dict) {
		if (dict != null) {
			properties.putAll(dict);
		}
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	/** Called when the app's JavaScript sets a property. */
	public void onPropertyChanged(String name, Object value) {
		setProperty(name, value);
	}

	public Activity getActivity() {
		return activity != null ? activity : TiApplication.getInstance().getCurrentActivity();
	}

	public void addEventListener(String event, KrollFunction listener) {
		List<KrollFunction> list = listeners.get(event);
		if (list == null) {
			list = new ArrayList<KrollFunction>();
			listeners.put(event, list);
		}
		list.add(listener);
		listenerAdded(event, list.size(), this);
	}

	public void listenerAdded(String type, int count, KrollProxy proxy) {
	}

	public boolean hasListeners(String event) {
		List<KrollFunction> list = listeners.get(event);
		return list != null && !list.isEmpty();
	}

	@SuppressWarnings("rawtypes")
	public boolean fireEvent(String event, Object data) {
		if (!hasListeners(event)) {
			return false;
		}
		HashMap args = data instanceof HashMap ? (HashMap) data : new KrollDict();
		for (KrollFunction listener : new ArrayList<KrollFunction>(listeners.get(event))) {
			listener.callAsync(getKrollObject(), args);
		}
		return true;
	}

	public KrollObject getKrollObject() {
		if (krollObject == null) {
			krollObject = new KrollObject();
		}
		return krollObject;
	}

	/** A handler on the runtime thread whose messages reach handleMessage. */
	public Handler getRuntimeHandler() {
		if (runtimeHandler == null) {
			runtimeHandler = new Handler(Looper.getMainLooper(), this);
		}
		return runtimeHandler;
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}
}
