package com.velnemex.viewpager;

import android.app.Activity;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

/**
 * The pager's proxy: its view is a ViewViewPager made from the creation properties pages, tabs,
 * indicator and initialPage.
 */
public class ViewPagerProxy extends TiViewProxy {

	@Override
	public TiUIView createView(Activity activity) {
		return new ViewViewPager(this);
	}

	public void scrollTo(int page, boolean animated) {
		((ViewViewPager) getOrCreateView()).scrollTo(page, animated);
	}
}
