/*
 * Titanium bootstrap hook for the module, which passes its startup to a native method.
 */
package com.velnemex.parse;

import org.appcelerator.kroll.KrollExternalModule;

public class ParseBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
