/*
 * Stand-in for Titanium's KrollFunction: a JavaScript function handed to a module. Whoever plays
 * the app's JavaScript implements it.
 */
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction {
	@SuppressWarnings("rawtypes")
	void callAsync(KrollObject krollObject, HashMap args);
}
