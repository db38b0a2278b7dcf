/*
 * Replacement for the Parse SDK's ParseException: why a save failed.
 */
package com.parse;

public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}
}
