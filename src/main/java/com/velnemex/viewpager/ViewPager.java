package com.velnemex.viewpager;

import android.content.Context;

/**
 * The support library's pager, under this package's name.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

	public ViewPager(Context context) {
		super(context);
	}
}
