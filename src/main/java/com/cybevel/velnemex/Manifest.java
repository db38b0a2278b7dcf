/*
 * Holds the full names of the app's custom Android permissions as string constants.
 */
package com.cybevel.velnemex;

public final class Manifest {
	public static final class permission {

		public static final String MAPS_RECEIVE = "com.cybevel.velnemex.permission.MAPS_RECEIVE";
		public static final String C2D_MESSAGE = "com.cybevel.velnemex.permission.C2D_MESSAGE";
	}
}
