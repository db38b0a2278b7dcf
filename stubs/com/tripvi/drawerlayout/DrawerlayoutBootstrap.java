/*
 * Stand-in for the bootstrap of the drawer layout module (com.tripvi.drawerlayout),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package com.tripvi.drawerlayout;

import org.appcelerator.kroll.KrollExternalModule;

public class DrawerlayoutBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
