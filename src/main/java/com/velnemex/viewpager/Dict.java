package com.velnemex.viewpager;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;

public class Dict extends KrollDict {
	private static final long serialVersionUID = -648752415495053923L;

	/**
	 * Create a new Titanium dictionary
	 */
	public Dict() {
		super();
	}

	/**
	 * Create a new Titanium dictionary with a Map of objects
	 *
	 * @param map
	 *            the Map to initialize this Titanium dictionary. Could be null.
	 */
	public Dict(Map<String, Object> map) {
		super(map == null ? new HashMap<String, Object>() : map);
	}

	public Dict(KrollDict dict) {
		super(dict == null ? new HashMap<String, Object>() : dict);
	}

	public Dict(Object mapObject) {
		// A non-Map argument fails the cast with ClassCastException. Null gives an empty map.
		super(mapObject != null ? (Map<String, Object>) mapObject : new HashMap<String, Object>());
	}

	/**
	 * 
	 * @param key
	 *            gets an object for the given key, can also be a dot separated
	 *            path like "location.latitude".
	 * @return result like get(String key) or null if not even the first part of
	 *         the dot separated path is a key.
	 */
	public <T> T get(String key) {
		return get(key, null);
	}

	/**
	 * Splits only at the first dot and recurses on the rest, so "a.b.c" looks up "a", then "b.c"
	 * in that map. A missing or null key at any level yields defaultValue. A non-null value on the
	 * path that is not a Map throws.
	 */
	private <T> T get(Map<String, Object> dict, String key, T defaultValue) {
		if (key.contains(".")) {
			String parentKey = key.substring(0, key.indexOf("."));
			String childKey = key.substring(key.indexOf(".") + 1);

			Object value = dict.get(parentKey);
			if (value != null) {
				if (value instanceof Map == false) {
					throw new RuntimeException("value for key \"" + parentKey + "\" is not a map!");
				}
				defaultValue = (T) get((Map<String, Object>) value, childKey, defaultValue);
			}
		} else {
			if (dict.containsKey(key)) {
				// with null value returns default value
				Object value = dict.get(key);
				if (value != null) {
					defaultValue = (T) value;
				}
			}
		}
		return defaultValue;
	}

	public <T> T get(String key, T defaultValue) {
		return get(this, key, defaultValue);
	}

	public int getInt(String key, int defaultValue) {
		// Absent keys and keys mapped to null both give defaultValue.
		return containsKeyAndNotNull(key) ? getInt(key) : defaultValue;
	}

	public void putColor(String key, Object value) {
		put(key, ModuleUtils.parseColor(value));
	}
}
