/*
 * Stand-in for the bootstrap of the barcode module (com.misalia.barcode),
 * a third-party Titanium module that the app only registers: it loads nothing.
 */
package com.misalia.barcode;

import org.appcelerator.kroll.KrollExternalModule;

public class TitaniumBarcodeBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
