/*
 * Builds a horizontally scrolling strip of text tabs, one per page of a pager's adapter, and keeps
 * it in step with that pager. setViewPager registers the strip as the pager's page-change listener
 * and builds the tabs. Each build, each property change and each page selection reruns applyStyle,
 * which restyles every tab from the shared PropertyObject and marks the tab at the pager's current
 * item. Page events are then passed on to an optional second listener. setViewPager must be called
 * before setCurrentItem, notifyDataSetChanged, propertyChanged or any page event, because all of
 * them read viewPager.
 */
package com.velnemex.viewpager;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.appcelerator.kroll.KrollProxy;

/**
 * Scrolling tabs (tabs type 2): a horizontally scrolling strip with one tab per page, labelled
 * with the adapter's page title and styled by the tab properties that ViewViewPager builds. The
 * selected tab follows the pager and is scrolled into view; a tap on a tab selects its page.
 */
public class TabStyleScrolling extends HorizontalScrollView implements PageIndicator {

	/**
	 * Read afresh on every applyStyle, so propertyChanged only has to trigger a restyle and never
	 * copies the new value.
	 */
	private final PropertyObject props;

	/**
	 * Holds the tab TextViews in page order, so child i is page i; applyStyle and onPageSelected
	 * both rely on that.
	 */
	private final LinearLayout tabLayout;

	/**
	 * Set by setViewPager and null until then.
	 */
	private ViewPager viewPager;

	/**
	 * Receives every page event after the strip has handled it; it may stay null.
	 */
	private ViewPager.OnPageChangeListener listener;

	public TabStyleScrolling(KrollProxy proxy, PropertyObject props) {
		super(proxy.getActivity());
		this.props = props;
		setHorizontalScrollBarEnabled(false);
		// Fill viewport stretches the tab row to the strip's size when the tabs together are
		// smaller than the strip.
		setFillViewport(true);
		tabLayout = new LinearLayout(getContext());
		addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setViewPager(ViewPager view) {
		viewPager = view;
		// Listening lets onPageSelected restyle and scroll the strip when the user swipes as well
		// as when a tab is tapped.
		viewPager.addOnPageChangeListener(this);
		// The tabs are built at once from the pager's adapter, so the adapter must already be set.
		notifyDataSetChanged();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		// Selecting through the pager fires onPageSelected when the item differs from the current
		// one, and that restyles and scrolls the strip.
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		viewPager.setCurrentItem(item);
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// Only one listener is kept, so a later call replaces the earlier one.
		this.listener = listener;
	}

	/** Makes one tab per page of the adapter. */
	@Override
	public void notifyDataSetChanged() {
		// The tabs are rebuilt from scratch, so the row never keeps tabs for pages the adapter no
		// longer has.
		tabLayout.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Copied into a final local so that each click listener keeps its own page index.
			final int page = i;
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(page);
				}
			});
			// WRAP_CONTENT width sizes each tab to its title, so the row can grow wider than the
			// strip and scroll.
			tabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.MATCH_PARENT));
		}
		// Titles and colours are set only by applyStyle, so the new tabs stay blank until it runs.
		applyStyle();
	}

	@Override
	public void propertyChanged(String key, Object newValue) {
		// Any key restyles every tab.
		applyStyle();
	}

	/**
	 * Styles the strip and its tabs from the tab properties; the selected tab takes the
	 * "Selected" ones. Each tab's background has a line along its bottom.
	 */
	private void applyStyle() {
		setBackgroundColor(props.getColor("background"));
		// hideFadingEdge set to true turns the fading edge off.
		setHorizontalFadingEdgeEnabled(!props.getBoolean("hideFadingEdge"));

		PropertyObject font = props.getPropertyObject("font");
		PropertyObject padding = props.getPropertyObject("padding");
		Typeface typeface = ModuleUtils.getTypeface(getContext(), font);
		// Bold and italic are OR'd into one style, so fontWeight bold with fontStyle italic gives
		// BOLD_ITALIC; any other value counts as normal.
		int style = ("bold".equals(font.getString("fontWeight")) ? Typeface.BOLD : Typeface.NORMAL)
				| ("italic".equals(font.getString("fontStyle")) ? Typeface.ITALIC : Typeface.NORMAL);

		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			// The selection is read from the pager rather than stored here, so every restyle shows
			// the current page.
			boolean selected = i == viewPager.getCurrentItem();
			TextView tab = (TextView) tabLayout.getChildAt(i);
			// toString is called on the adapter's page title, so the title must not be null.
			tab.setText(applyCase(viewPager.getAdapter().getPageTitle(i).toString(),
					font.getString("fontCase")));
			// fontSize is applied as raw pixels, not as scaled units.
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, font.getFloat("fontSize"));
			tab.setTextColor(font.getColor(selected ? "fontColorSelected" : "fontColor"));
			tab.setTypeface(typeface, style);
			// Float paddings are truncated toward zero, so 7.9 becomes 7.
			tab.setPadding(padding.getFloat("paddingLeft").intValue(),
					padding.getFloat("paddingTop").intValue(),
					padding.getFloat("paddingRight").intValue(),
					padding.getFloat("paddingBottom").intValue());

			// Layer 0 is the tab fill, and layer 1 on top of it holds the line colour.
			LayerDrawable background = new LayerDrawable(new Drawable[] {
					new ColorDrawable(props.getColor(selected ? "tabBackgroundSelected" : "tabBackground")),
					new ColorDrawable(props.getColor(selected ? "lineColorSelected" : "lineColor")) });
			// Layer 1 sits at the bottom across the full width, so only a band of lineHeight
			// pixels shows the line; lineHeight 3 gives a 3-pixel bar under the tab.
			background.setLayerGravity(1, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
			background.setLayerHeight(1,
					props.getFloat(selected ? "lineHeightSelected" : "lineHeight").intValue());
			tab.setBackground(background);
		}
	}

	/**
	 * fontCase lower, upper or title picks the matching conversion; any other value, null
	 * included, leaves the title as it is.
	 */
	private static String applyCase(String title, String fontCase) {
		if ("lower".equals(fontCase)) {
			return title.toLowerCase();
		} else if ("upper".equals(fontCase)) {
			return title.toUpperCase();
		} else if ("title".equals(fontCase)) {
			return ModuleUtils.toTitleCase(title);
		}
		return title;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Passed on unchanged; the strip does nothing of its own while a page scrolls.
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	/** Marks the selected tab and scrolls it to the middle of the strip. */
	@Override
	public void onPageSelected(int position) {
		applyStyle();
		View tab = tabLayout.getChildAt(position);
		// Centres the tab by scrolling to its left edge minus half the spare width. For a
		// 1080-pixel strip and a 200-pixel tab at left 1500, that is 1500 - 440 = 1060;
		// HorizontalScrollView clamps any target past either end.
		smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
