/*
 * Stand-in for Titanium's KrollDict (the Titanium engine is served by no registry): the
 * dictionary that goes between JavaScript and the modules, with only the members the app calls.
 */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	public KrollDict() {
		super();
	}

	public KrollDict(Map<? extends String, ? extends Object> map) {
		super(map);
	}

	public boolean containsKeyAndNotNull(String key) {
		return containsKey(key) && get(key) != null;
	}

	public Integer getInt(String key) {
		Object value = get(key);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return Integer.valueOf(value.toString());
	}

	public void putCodeAndMessage(int code, String message) {
		put("code", code);
		put("error", message);
	}
}
