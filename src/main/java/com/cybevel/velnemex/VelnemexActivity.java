/*
 * Root activity with no behaviour of its own beyond TiRootActivity.
 */
package com.cybevel.velnemex;

import org.appcelerator.titanium.TiRootActivity;

public final class VelnemexActivity extends TiRootActivity {

    public VelnemexActivity() {
        super();
    }

}
