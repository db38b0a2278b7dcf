/*
 * Replacement for the Parse SDK's SaveCallback: told on the main thread how a save ended.
 */
package com.parse;

public abstract class SaveCallback {
	/** e is null when the save succeeded. */
	public abstract void done(ParseException e);
}
