/*
 * Stand-in for the bootstrap of the Facebook module (facebook),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
