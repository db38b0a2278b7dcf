/*
 * Hosts a ViewPager that fills a RelativeLayout and can attach a tab strip and a line indicator,
 * each chosen by the integer "type" property. The constructor creates the pager first, so both
 * setters can bind their indicator to it and register it with the PropertyObject. Each setter adds
 * the indicator as a child and changes this view's own RelativeLayout params. A type with no case
 * leaves that indicator null and adds nothing.
 */
package com.velnemex.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import org.appcelerator.kroll.KrollProxy;

public class BaseView extends RelativeLayout {

	private ViewPager pager;

	private PageIndicator indicator;

	private PageIndicator tabPageIndicator;

	public BaseView(Context context) {
		super(context);

		LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// These params stay as this view's own, so the later casts of getLayoutParams to
		// RelativeLayout.LayoutParams depend on them.
		setLayoutParams(lp);

		pager = new ViewPager(context);
		pager.setId(13);

		addView(pager, lp);

	}

	public ViewPager getPager() {
		return pager;
	}

	public void setPagerAdapter(PagerAdapter adapter) {
		pager.setAdapter(adapter);
	}

	public void setTabsIndicator(KrollProxy proxy, PropertyObject p) {
		int type = p.getInteger("type");
		switch (type) {
		// scrolling tabs
		case 2:
			tabPageIndicator = new TabStyleScrolling(proxy, p);
			break;
		default:
			tabPageIndicator = null;
			break;
		}

		if (tabPageIndicator != null) {
			p.setPageIndicator(tabPageIndicator);
			tabPageIndicator.setViewPager(pager);
			View v = (View) tabPageIndicator;
			v.setId(14);
			LayoutParams parentParams = (LayoutParams) getLayoutParams();
			LayoutParams lp;
			// An indicator that already has params keeps its width; only the height is replaced.
			if (v.getLayoutParams() != null) {
				lp = new RelativeLayout.LayoutParams(v.getLayoutParams().width,
						LayoutParams.WRAP_CONTENT);
			} else {
				lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
			}

			parentParams.addRule(RelativeLayout.BELOW, v.getId());
			// tabHeight is cut to whole pixels (48.7 becomes 48) and replaces the WRAP_CONTENT
			// height set above.
			lp.height = (int) (p.getFloat("tabHeight").floatValue());

			v.setLayoutParams(lp);

			this.addView(v);
			setLayoutParams(parentParams);
			requestLayout();
		}
	}

	public PageIndicator getTabsIndicator() {
		return tabPageIndicator;
	}

	public void setIndicator(KrollProxy proxy, PropertyObject props) {
		int type = props.getInteger("type");
		switch (type) {
		// line indicator
		case 11:
			indicator = new IndicatorLine(proxy, props);
			break;
		default:
			indicator = null;
			break;
		}
		if (indicator != null) {
			props.setPageIndicator(indicator);
			indicator.setViewPager(pager);
			View v = (View) indicator;
			v.setId(15);

			LayoutParams parentParams = (LayoutParams) getLayoutParams();

			// The float height is cut to whole pixels and used by both branches below.
			int height = props.getFloat("height").intValue();
			LayoutParams lp;
			if (v.getLayoutParams() != null) {
				lp = new RelativeLayout.LayoutParams(v.getLayoutParams().width,
						height);
			} else {
				lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						height);
			}

			// Pins the indicator to the bottom edge, drawn over the full-size pager because it is
			// added later.
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

			// line drawn outside the pager
			if (type == 12) {
				lp.height = LayoutParams.WRAP_CONTENT;

				parentParams.addRule(RelativeLayout.ABOVE, v.getId());

			}

			v.setLayoutParams(lp);

			this.addView(v);
			setLayoutParams(parentParams);
			requestLayout();
		}
	}

	public PageIndicator getIndicator() {
		return indicator;
	}
}
