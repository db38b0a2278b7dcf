/*
 * Tags the current Parse installation with the device id and saves it in the background;
 * InstallationSaveCallback then reads the singleton and installation back through this runnable.
 */
package com.velnemex.parse;

import com.parse.ParseInstallation;

class InstallationRunnable implements Runnable {

	final ParseSingleton singleton;
	final ParseInstallation installation;
	final String androidId;

	InstallationRunnable(ParseSingleton singleton,
			ParseInstallation installation, String androidId) {
		super();
		this.singleton = singleton;
		this.installation = installation;
		this.androidId = androidId;

	}

	@Override
	public void run() {
		installation.put("UniqueId", androidId);
		installation.saveInBackground(new InstallationSaveCallback(this));
	}

}
