/*
 * Stand-in for the bootstrap of the Flurry module (ti.flurry),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package ti.flurry;

import org.appcelerator.kroll.KrollExternalModule;

public class FlurryAndroidBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
