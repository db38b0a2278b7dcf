/*
 * Stand-in for the bootstrap of the map module (ti.map),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
