/*
 * Stand-in for the Google Analytics module (analytics.google),
 * a third-party Titanium module that the app only registers: its application hook does nothing.
 */
package analytics.google;

import org.appcelerator.titanium.TiApplication;

public class GoogleAnalyticsModule {
	public static void onAppCreate(TiApplication app) {
	}
}
