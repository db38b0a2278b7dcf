/*
 * Stand-in for Titanium's TiFile: a file of the device, with the path the app's JavaScript knows
 * it by.
 */
package org.appcelerator.titanium.io;

import java.io.File;

public class TiFile {
	private final File file;

	public TiFile(File file, String path, boolean stream) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
