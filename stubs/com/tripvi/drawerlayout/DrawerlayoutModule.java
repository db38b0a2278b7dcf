/*
 * Stand-in for the drawer layout module (com.tripvi.drawerlayout),
 * a third-party Titanium module that the app only registers: its application hook does nothing.
 */
package com.tripvi.drawerlayout;

import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule {
	public static void onAppCreate(TiApplication app) {
	}
}
