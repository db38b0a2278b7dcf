/*
 * Stand-in for the AppsFlyer integration (com.velnemex.appsflyer),
 * a third-party Titanium module that the app only registers: its application hook does nothing.
 */
package com.velnemex.appsflyer;

import org.appcelerator.titanium.TiApplication;

public class AndroidModule {
	public static void onAppCreate(TiApplication app) {
	}
}
