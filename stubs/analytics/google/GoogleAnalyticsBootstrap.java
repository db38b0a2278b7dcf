/*
 * Stand-in for the bootstrap of the Google Analytics module (analytics.google),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package analytics.google;

import org.appcelerator.kroll.KrollExternalModule;

public class GoogleAnalyticsBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
