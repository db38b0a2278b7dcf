/*
 * Stand-in for Titanium's KrollExternalModule: the bootstrap of a module that the runtime loads.
 */
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
