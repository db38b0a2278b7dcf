/*
 * Handles the result of the installation save started by InstallationRunnable. On success it
 * stores the installation's device token in the app properties and reports it to the success
 * callback; on failure it sends UNKNOWN_ERROR and the exception message to the error callback, if
 * one is set.
 */
package com.velnemex.parse;

import com.parse.ParseException;
import com.parse.SaveCallback;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiApplication;

class InstallationSaveCallback extends SaveCallback {

	final InstallationRunnable runnable;
	
	InstallationSaveCallback(InstallationRunnable runnable){
		this.runnable = runnable;
	}
	
	@Override
	public void done(ParseException e) {
		if (e == null) {
			String deviceToken = (String) runnable.installation.get("deviceToken");
			TiApplication.getInstance().getAppProperties()
					.setString("deviceToken", deviceToken);
			runnable.singleton.deliverSuccess("deviceToken", deviceToken);
		} else if (ParseSingleton.errorCallback != null) {
			KrollDict response = new KrollDict();
			response.putCodeAndMessage(
					ParseModule.UNKNOWN_ERROR, e.getMessage());

			ParseSingleton.errorCallback.callAsync(
					ParseSingleton.callbackContext, response);
		}
	}

	
}
