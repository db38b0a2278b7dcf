/*
 * Robolectric tests that build a ViewPagerProxy from a creation dictionary, attach a recording
 * JavaScriptFunction for each of five page events, and show the proxy's view in a
 * VelnemexActivity. The tests then drive the native pager, tabs and line indicator and check both
 * the views and the event data that the listeners received. show stores the proxy in the field and
 * fills the listeners map, so it must run before events or any use of proxy. openTheApp supplies
 * the activity before each test.
 */
package com.velnemex.viewpager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.velnemex.JavaScriptFunction;
import com.cybevel.velnemex.VelnemexActivity;

import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerProxyTest {

	/**
	 * Filled only by show, so events works only for the five names that show registers; any other
	 * name gives a null function.
	 */
	private final HashMap<String, JavaScriptFunction> listeners = new HashMap<String, JavaScriptFunction>();
	/**
	 * JUnit makes a new instance for each test, so these three page proxies are fresh in every
	 * test.
	 */
	private final TiViewProxy[] pages = { new TiViewProxy(), new TiViewProxy(), new TiViewProxy() };
	private Activity activity;
	private ViewPagerProxy proxy;

	@Before
	public void openTheApp() {
		// setup takes the activity through create, start and resume, so it can take a content
		// view.
		activity = Robolectric.buildActivity(VelnemexActivity.class).setup().get();
	}

	/**
	 * Arguments alternate key and value, so dict("from", -1, "to", 1) gives {from=-1, to=1}. Each
	 * key must be a String, and an odd count fails on the last index.
	 */
	private static KrollDict dict(Object... keysAndValues) {
		KrollDict dict = new KrollDict();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			dict.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return dict;
	}

	/** As the app's JavaScript makes the pager, listens to it and adds it to its window. */
	private ViewViewPager show(KrollDict creation) {
		proxy = new ViewPagerProxy();
		proxy.handleCreationDict(creation);
		// Listeners are added before getOrCreateView, so the events fired while the view is built
		// (the first pageChange and the pageCreated events) are recorded.
		for (String event : new String[] { "pageChange", "pageScroll", "pageState", "pageCreated", "pageDestroyed" }) {
			listeners.put(event, new JavaScriptFunction());
			proxy.addEventListener(event, listeners.get(event));
		}
		ViewViewPager view = (ViewViewPager) proxy.getOrCreateView();
		activity.setContentView(view.getNativeView());
		// Runs the layout and the posted callbacks so the pages are created and measured before
		// the test reads them.
		shadowOf(getMainLooper()).idle();
		return view;
	}

	private List<HashMap<?, ?>> events(String event) {
		return listeners.get(event).calls;
	}

	private KrollDict titledPages() {
		return dict("pages", new Object[] { dict("title", "first page", "view", pages[0]),
				dict("title", "second page", "view", pages[1]), dict("title", "third page", "view", pages[2]) });
	}

	@Test
	public void pagerShowsThePagesAndReportsTheirChanges() {
		ViewPager pager = show(dict("pages", pages, "initialPage", 1)).baseView.getPager();

		assertEquals(1, pager.getCurrentItem());
		// A first change is reported from -1, meaning no page was shown before.
		assertEquals(dict("from", -1, "to", 1), events("pageChange").get(0));
		assertEquals(3, events("pageCreated").size());
		for (TiViewProxy page : pages) {
			assertSame(pager, page.getOrCreateView().getNativeView().getParent());
		}

		pager.beginFakeDrag();
		// A drag of -40 px moves the content left while page 1 is still the page in view, so the
		// last scroll event reports page 1 with an offset of 40.
		pager.fakeDragBy(-40);
		assertEquals("dragging", events("pageState").get(0).get("stateString"));
		HashMap<?, ?> scrolled = events("pageScroll").get(events("pageScroll").size() - 1);
		assertEquals(1, scrolled.get("page"));
		assertEquals(40, scrolled.get("offsetPx"));
		pager.endFakeDrag();

		// The jump to page 0 leaves page 2 two pages away, and it is the first page destroyed.
		proxy.scrollTo(0, false);
		shadowOf(getMainLooper()).idle();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(0, events("pageChange").get(events("pageChange").size() - 1).get("to"));
		assertEquals(dict("pageNumber", 2), events("pageDestroyed").get(0));
	}

	@Test
	public void scrollingTabsFollowThePagerAndSelectPages() {
		KrollDict creation = titledPages();
		creation.put("initialPage", 1);
		// Tabs of type 2 are TabStyleScrolling. fontCase "title" turns "second page" into "Second
		// Page".
		creation.put("tabs", dict("type", 2, "lineColorSelected", "red",
				"font", dict("fontCase", "title", "fontColor", "black", "fontColorSelected", "yellow")));
		ViewViewPager view = show(creation);
		ViewPager pager = view.baseView.getPager();
		TabStyleScrolling tabs = (TabStyleScrolling) view.baseView.getTabsIndicator();
		LinearLayout strip = (LinearLayout) tabs.getChildAt(0);

		assertEquals(3, strip.getChildCount());
		assertEquals("Second Page", tab(strip, 1).getText().toString());
		assertSelected(strip, 1);
		assertEquals(Color.RED, line(strip, 1).getColor());
		// Only lineColorSelected is given, so unselected tabs keep this line colour.
		assertEquals(Color.parseColor("#6f8fc7"), line(strip, 0).getColor());

		tab(strip, 2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertSelected(strip, 2);

		// The pager is moved directly, not through a tab, to show that the tabs follow the pager.
		pager.setCurrentItem(0);
		assertSelected(strip, 0);

		PropertyObject font = ((PropertyObject) proxy.getProperty("tabs")).getPropertyObject("font");
		// Page 0 is selected, so tab 1 is unselected and takes the new fontColor.
		font.onPropertyChanged("fontColor", "blue");
		assertEquals(Color.BLUE, tab(strip, 1).getCurrentTextColor());
	}

	@Test
	public void scrollingTabsKeepEachTitleOnItsPage() {
		// Page 0 has no title and page 2 is a bare proxy rather than a dict. Each still gets a tab
		// with empty text, so "second" stays on tab 1.
		KrollDict creation = dict("pages", new Object[] { dict("view", pages[0]),
				dict("title", "second", "view", pages[1]), pages[2] }, "tabs", dict("type", 2));
		TabStyleScrolling tabs = (TabStyleScrolling) show(creation).baseView.getTabsIndicator();
		LinearLayout strip = (LinearLayout) tabs.getChildAt(0);

		assertEquals(3, strip.getChildCount());
		assertEquals("", tab(strip, 0).getText().toString());
		assertEquals("second", tab(strip, 1).getText().toString());
		assertEquals("", tab(strip, 2).getText().toString());
	}

	private static TextView tab(LinearLayout strip, int index) {
		return (TextView) strip.getChildAt(index);
	}

	private static ColorDrawable line(LinearLayout strip, int index) {
		// The underline is layer 1 of each tab's background.
		return (ColorDrawable) ((LayerDrawable) tab(strip, index).getBackground()).getDrawable(1);
	}

	private static void assertSelected(LinearLayout strip, int selected) {
		for (int i = 0; i < strip.getChildCount(); i++) {
			// Colours match the font of the scrolling-tabs test: yellow for the selected tab,
			// black for the others.
			assertEquals(i == selected ? Color.YELLOW : Color.BLACK, tab(strip, i).getCurrentTextColor());
		}
	}

	@Test
	public void lineIndicatorIsOnePageWideFollowsScrollingAndFades() throws InterruptedException {
		KrollDict creation = titledPages();
		creation.put("initialPage", 1);
		// Type 11 gives an IndicatorLine that fades after 50 with a fade of 20.
		creation.put("indicator", dict("type", 11, "color", "red", "fadeOutTime", 50, "fadingDuration", 20));
		ViewViewPager view = show(creation);
		IndicatorLine line = (IndicatorLine) view.baseView.getIndicator();
		int width = line.getWidth();
		assertTrue(width > 0);

		ShadowLegacyCanvas.RectPaintHistoryEvent drawn = draw(line);
		// With three pages and page 1 shown, the line spans the middle third. For a width of 300,
		// left is 100 and the line is 100 wide.
		assertEquals(width / 3, drawn.left, 0);
		assertEquals(width / 3, drawn.right - drawn.left, 0);
		assertEquals(Color.RED, drawn.paint.getColor());

		view.baseView.getPager().setCurrentItem(2, false);
		// A delta of 1 allows for integer rounding of 2 * width / 3.
		assertEquals(2 * width / 3, draw(line).left, 1);

		// Polls in real time, at most 300 times with 10 ms between polls, until the drawn colour's
		// alpha reaches 0.
		for (int i = 0; i < 300 && Color.alpha(draw(line).paint.getColor()) > 0; i++) {
			Thread.sleep(10);
		}
		assertEquals(0, Color.alpha(draw(line).paint.getColor()));
	}

	private static ShadowCanvas.RectPaintHistoryEvent draw(IndicatorLine line) {
		// A fresh canvas each call, so the last rect is the line's latest draw.
		Canvas canvas = new Canvas();
		line.draw(canvas);
		ShadowLegacyCanvas shadow = Shadow.extract(canvas);
		return shadow.getLastDrawnRect();
	}
}
