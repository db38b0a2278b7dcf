/*
 * Stand-in for Titanium's Log: writes to Android's log.
 */
package org.appcelerator.kroll.common;

public class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}

	/** The mode names the build in which Titanium logs the message; here it is always logged. */
	public static void e(String tag, String msg, String mode) {
		android.util.Log.e(tag, msg);
	}
}
