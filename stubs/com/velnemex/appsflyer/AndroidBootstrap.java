/*
 * Stand-in for the bootstrap of the AppsFlyer integration (com.velnemex.appsflyer),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package com.velnemex.appsflyer;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
