/*
 * Stand-in for the bootstrap of the styled label module (ti.styledlabel),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package ti.styledlabel;

import org.appcelerator.kroll.KrollExternalModule;

public class StyledlabelBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
