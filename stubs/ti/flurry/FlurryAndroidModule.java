/*
 * Stand-in for the Flurry module (ti.flurry),
 * a third-party Titanium module that the app only registers: its application hook does nothing.
 */
package ti.flurry;

import org.appcelerator.titanium.TiApplication;

public class FlurryAndroidModule {
	public static void onAppCreate(TiApplication app) {
	}
}
