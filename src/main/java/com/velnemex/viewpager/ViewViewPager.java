/*
 * Shows a list of Titanium view proxies as swipeable pages in a native ViewPager held by BaseView,
 * with a tab strip and a page indicator set up from creation properties. processProperties loads
 * the "pages" array through setData into the parallel pages and tabTitles lists. It then builds
 * BaseView with the inner adapter and converts the "tabs" and "indicator" dictionaries into
 * PropertyObjects, whose defaults depend on their type. The adapter reads those two lists
 * directly. The pager's listener callbacks fire pageScroll, pageState and pageChange events on the
 * proxy, and pageNumber remembers the last page reported through pageChange.
 */
package com.velnemex.viewpager;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class ViewViewPager extends TiUIView implements ViewPager.OnPageChangeListener
{
	/**
	 * Null until processProperties runs; scrollTo and the state callback depend on it being set.
	 */
	public BaseView baseView;
	/**
	 * -1 means no pageChange has been reported yet, so the first event carries from = -1.
	 */
	private int pageNumber=-1;
	
	
	/**
	 * Parallel to tabTitles, with the same index for each page; the adapter's page count is this
	 * list's size.
	 */
	public List<TiViewProxy> pages = new ArrayList<TiViewProxy>();
	/**
	 * Holds one title for each page, "" for a page without one, so its indexes match pages.
	 */
	public List<String> tabTitles = new ArrayList<String>();
	public ViewViewPager(TiViewProxy proxy)
	{
	    super(proxy);	    
	}

	@Override
	public void processProperties(KrollDict d)
	{
		// The "pages" value must be an array of view proxies or of maps holding "view" and
		// "title", or the casts below fail.
		super.processProperties(d);
		
		if (d.containsKey("pages")) {
	    	Object[] hashes = (Object[]) d.get("pages");
	    	setData(hashes);
	    }
		// A fresh BaseView replaces any earlier one each time properties are processed.
		baseView = new BaseView(proxy.getActivity());	
		baseView.setPagerAdapter(new BasicPageAdapter());
		// Registering this object routes the pager's scroll, select and state callbacks to the
		// methods below.
		baseView.getPager().addOnPageChangeListener(this);

		// Each get below supplies a fallback value for a key the script did not give.
		Dict tabs = new Dict(d.get("tabs"));
		PropertyObject tabsProp = new PropertyObject(proxy.getActivity());
		// The tab type defaults to 0; types 2 and 3 change the font and padding defaults further
		// down, and type 2 alone adds hideFadingEdge.
		int tabType = tabs.get("type", 0);
		tabsProp.setIntegerProperty ("type", tabType);
		tabsProp.setColorProperty("background", tabs.get("background", "black") );
		tabsProp.setColorProperty("tabBackground", tabs.get("tabBackground", "#00000000") );
		tabsProp.setColorProperty("tabBackgroundSelected", tabs.get("tabBackgroundSelected", "#00000000") );
		tabsProp.setColorProperty("lineColor", tabs.get("lineColor", "#6f8fc7") );
		tabsProp.setColorProperty("lineColorSelected", tabs.get("lineColorSelected", "#6f8fc7") );
		tabsProp.setDipProperty("tabHeight", tabs.get("tabHeight", "32dp"));
		tabsProp.setDipProperty("lineHeight", tabs.get("lineHeight", "2dp"));
		tabsProp.setDipProperty("lineHeightSelected", tabs.get("lineHeightSelected", "6dp"));
		
		if(tabType == 2)
			tabsProp.setProperty("hideFadingEdge", tabs.get("hideFadingEdge", false));

		// The tab type is passed on so the font and padding builders can pick defaults for it, for
		// example a 14sp font size for type 3 instead of 12sp.
		tabsProp.setProperty("font", makeFontObject(new Dict( (Object) tabs.get("font")), tabType ));
		tabsProp.setProperty("padding", makePaddingObject(new Dict((Object) tabs.get("padding")), tabType ));

		// The resolved objects are stored back on the proxy so scripts can read the effective
		// settings.
		proxy.setProperty("tabs", tabsProp);
		
		Dict ind = new Dict(d.get("indicator"));
		PropertyObject indProp = new PropertyObject(proxy.getActivity());
		// Type 10, the default, sets only the type; any type above 10 adds height and color, 11
		// adds fading and 12 adds buttons and info text.
		int indType = ind.get("type", 10);
		indProp.setIntegerProperty ("type", indType);
		if (indType > 10)
		{
			indProp.setDipProperty("height", ind.get("height", "1dp"));
			indProp.setColorProperty("color", ind.get("color", "#34b5e8"));
		}
		if (indType == 11)
		{
			indProp.setProperty("fadeOut", ind.get("fadeOut", true));
			indProp.setIntegerProperty("fadeOutTime", ind.get("fadeOutTime", 500));
			indProp.setIntegerProperty("fadingDuration", ind.get("fadingDuration", 200));

		}

		if (indType == 12)
		{
			// For type 12 this overwrites the color set above, so with no color given the result
			// is white rather than #34b5e8.
			indProp.setColorProperty("color", ind.get("color", "white"));
			indProp.setColorProperty("colorPressed", ind.get("colorPressed", "#cccccc"));
			indProp.setProperty("showButtons", ind.get("showButtons", true));
			
			indProp.setProperty("prevButtonText", ind.get("prevButtonText", "prev"));
			indProp.setProperty("nextButtonText", ind.get("nextButtonText", "next"));
			
			indProp.setProperty("infoTextFormat", ind.get("infoTextFormat", "$page of $pages"));
			indProp.setProperty("font", makeFontObject( new Dict((Object) ind.get("font")), indType ));
			indProp.setProperty("padding", makePaddingObject(new Dict((Object) ind.get("padding")), indType ));
		}
		
		proxy.setProperty("indicator", indProp);
		
		
		
		// Both objects are complete before BaseView receives them.
		baseView.setTabsIndicator(proxy, tabsProp);
		baseView.setIndicator(proxy, indProp);
		

		setNativeView(baseView);
		
		// Jumps to the initial page without animation, before the first page event is reported.
		if (d.containsKey("initialPage"))
			baseView.getPager().setCurrentItem( d.getInt("initialPage"), false );
		

		// Reports the starting page, which is 0 unless initialPage moved it; with no pageChange
		// listener nothing fires and pageNumber stays -1.
		firePageChanged(baseView.getPager().getCurrentItem());
	}
	
		
	
	@Override
	public void propertyChanged(String key, Object oldValue, Object newValue, KrollProxy proxy)
	{	
		// Every key is handed to TiUIView; this class handles no property changes itself.
		super.propertyChanged(key, oldValue, newValue, proxy);

		
	}

	
	/**
	 * Fires only when a pageChange listener exists and the page differs from the last one
	 * reported. For example, going from 0 to 2 fires {from: 0, to: 2}, and a second select of 2
	 * fires nothing. pageNumber changes only when an event fires.
	 */
	private void firePageChanged(int newPage)
	{
		if(proxy.hasListeners("pageChange") && newPage != pageNumber )
		{
			KrollDict e = new KrollDict();	
			e.put("from", pageNumber);
			pageNumber = newPage;
			e.put("to", pageNumber);
			proxy.fireEvent("pageChange", e);
		}
	}
	
	//Titanium Properties
		public void setData(Object[] titlesOrProxies)
		{
			// Both lists are cleared and refilled together so their indexes stay aligned. For
			// example, [{title: "A", view: v1}, v2] gives pages [v1, v2] and tabTitles ["A", ""].
			pages.clear();
			tabTitles.clear();
			
			for(Object item : titlesOrProxies)
			{
				if (item instanceof HashMap) {
					@SuppressWarnings("rawtypes")
					HashMap view = (HashMap) item;
					String title = (String) view.get("title");
					// A map without a title still adds an entry, so the titles keep step with the
					// pages.
					tabTitles.add(title != null ? title : "");
					pages.add((TiViewProxy) view.get("view"));
				} else {
					pages.add((TiViewProxy) item);
					tabTitles.add("");
				}
			}
			
		}

		
	//-----------------------------------------------------------------
	//! PageAdapter
	class BasicPageAdapter extends PagerAdapter
	{	
		/**
		 * Counts the shared pages list, so it reflects whatever setData last loaded.
		 */
		public int getCount(){
			return pages.size();
		}
		
		public boolean isViewFromObject(View view, Object o){
			// Identity comparison works because instantiateItem returns the native view itself as
			// the page key.
			return view == ((View) o);
		}


		

		/**
		 * Removes the page's view from the pager and, if there is a listener, reports its position
		 * as pageDestroyed.
		 */
		public void destroyItem(View container, int position, Object view) {
			((ViewPager) container).removeView((View) view);
			// Last visible page that has disappeared
			if(proxy.hasListeners("pageDestroyed"))
			{
				KrollDict e = new KrollDict();			
				e.put("pageNumber", position);
				proxy.fireEvent("pageDestroyed", e);
			}
		}

		public Object instantiateItem(View container, int position) {
			TiViewProxy uiv = pages.get(position);
			View v = uiv.getOrCreateView().getNativeView();
			// A view can have only one parent, so a page view still attached to a pager is
			// detached before it is added again. The cast expects that parent to be a ViewPager.
			if (v.getParent() != null) {
				ViewParent vp = v.getParent();
				((ViewPager) vp).removeView(v);
			}

			((ViewPager) container).addView(v, 0);

			// create event on view creation
			if(proxy.hasListeners("pageCreated"))
			{
				KrollDict e = new KrollDict();			
				e.put("pageNumber", position);
				proxy.fireEvent("pageCreated", e);
			}
			
			// The view itself serves as the page key that isViewFromObject matches against.
			return v;
		}
		
		/**
		 * Indexes tabTitles by page position; setData keeps both lists lined up.
		 */
		public CharSequence getPageTitle(int position)
		{
			return tabTitles.get(position);
		}
		
		/**
		 * These do nothing, and saveState returns null, so the adapter keeps no pager state of its
		 * own.
		 */
		public void finishUpdate(View container) {}
		public void restoreState(Parcelable state, ClassLoader classLoader) {}
		public void startUpdate(View container) {}
		public Parcelable saveState() {return null;}		
	}
	


	public void onPageScrolled(int page, float offset, int offsetPx)
	{		
		// The offset is the fraction of the way from page toward the next page, and offsetPx is
		// the same distance in pixels.
		if(proxy.hasListeners("pageScroll"))
		{
			KrollDict e = new KrollDict();
			e.put("page", page);
			e.put("offset", offset); // position X
			e.put("offsetPx", offsetPx); // position X in pixels
			
			proxy.fireEvent("pageScroll", e);
		}
	}


	public void onPageSelected(int page)
	{
		// Selection goes through firePageChanged, so repeated selects of the same page are not
		// reported twice.
		firePageChanged(page);
	}


	

	public void onPageScrollStateChanged(int state)
	{		
		if(proxy.hasListeners("pageState") )
		{
			KrollDict e = new KrollDict();
			e.put("state", state);
			String stateString = "";
			// A state value outside the three ViewPager constants is sent with an empty
			// stateString.
			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				stateString = "idle";
				break;
			case ViewPager.SCROLL_STATE_DRAGGING:
				stateString = "dragging";
				break;
			case ViewPager.SCROLL_STATE_SETTLING:
				stateString = "settling";
				break;
			}
			e.put("stateString", stateString);
			// Reports the pager's current item at the moment the state changes.
			e.put("page",baseView.getPager().getCurrentItem());
			proxy.fireEvent("pageState", e);
		}
		
	}
	
	
	public void scrollTo(final int page, final boolean scroll) {
		// The pager is changed on the activity's UI thread, so scrollTo can be called from another
		// thread. When scroll is true the move is animated.
		getProxy().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				baseView.getPager().setCurrentItem(page, scroll);
				
			}
		});
	}
	//-----------------------------------------------------------------
	//! Object conversion
	private PropertyObject makeFontObject(  Dict fontProps, int type)
	{
		// Base defaults come first, and types 3 and 12 then set some keys again with their own
		// defaults; a value the script supplied is read again each time, so it wins in every case.
		// For example, type 12 with no fontColor ends up black.
		PropertyObject p = new PropertyObject(proxy.getActivity());		
		
		p.setSpProperty("fontSize", fontProps.get("fontSize", "12sp") );
		p.setColorProperty("fontColor", fontProps.get("fontColor", "white") );
		p.setColorProperty("fontColorSelected",  fontProps.get("fontColorSelected", "white") );
		
		// Each range property takes one value from the listed choices, such as normal or bold for
		// the weight.
		p.setRangeProperty("fontWeight", fontProps.get("fontWeight", "bold"), new String[] {"normal", "bold"} );
		p.setRangeProperty("fontStyle",  fontProps.get("fontStyle", "normal"), new String[] {"normal", "italic"});
		p.setProperty("fontFamily", fontProps.get("fontFamily", null) );
		p.setRangeProperty("fontCase", fontProps.get("fontCase", "normal"), 
				new String[] {"normal", "lower", "upper", "title"});
		
		if (type == 3 )
			p.setSpProperty("fontSize", fontProps.get("fontSize", "14sp") );
		
		if (type == 12 )
		{
			p.setColorProperty("fontColor", fontProps.get("fontColor", "black") );
			p.setColorProperty("fontColorSelected",  fontProps.get("fontColorSelected", "red") );
		}
		
		return p;		
	}
	
	
	private PropertyObject makePaddingObject( Dict padding, int type )
	{
		// The base padding is 0dp left and right and 10dp top and bottom. Types 2 and 12 raise the
		// left and right defaults to 10dp. Type 3 adds clip and title padding and sets top and
		// bottom to 5dp.
		PropertyObject l  = new PropertyObject(proxy.getActivity());
		l.setDipProperty("paddingLeft",   padding.get("paddingLeft", "0dp") );
		l.setDipProperty("paddingTop", 	  padding.get("paddingTop", "10dp") );
		l.setDipProperty("paddingRight",  padding.get("paddingRight", "0dp") );
		l.setDipProperty("paddingBottom", padding.get("paddingBottom", "10dp") );

		if (type == 2)
		{
			
			l.setDipProperty("paddingLeft",   padding.get("paddingLeft", "10dp") );
			l.setDipProperty("paddingRight",   padding.get("paddingRight", "10dp") );
		}

		
		if (type == 3 )
		{
			
			l.setDipProperty("paddingClip",   padding.get("paddingClip", "0dp") );
			l.setDipProperty("paddingTitle",  padding.get("paddingTitle", "40dp") );
			l.setDipProperty("paddingTop", 	  padding.get("paddingTop", "5dp") );
			l.setDipProperty("paddingBottom", padding.get("paddingBottom", "5dp") );
		}
		
		if (type == 12 )
		{
			
			l.setDipProperty("paddingLeft",   padding.get("paddingLeft", "10dp") );
			l.setDipProperty("paddingRight",   padding.get("paddingRight", "10dp") );
		}
		
		return l;		
	}
}
