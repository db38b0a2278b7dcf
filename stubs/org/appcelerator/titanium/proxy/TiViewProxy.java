/*
 * Stand-in for Titanium's TiViewProxy: the proxy of a view. Its view is made once, in the proxy's
 * activity, and handed the proxy's properties; later property changes reach the view. The plain
 * one, as the app's JavaScript makes with Ti.UI.createView, shows an empty FrameLayout.
 */
package org.appcelerator.titanium.proxy;

import android.app.Activity;
import android.widget.FrameLayout;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.view.TiUIView;

public class TiViewProxy extends KrollProxy {
	private TiUIView view;

	public TiUIView createView(Activity activity) {
		TiUIView plain = new TiUIView(this);
		plain.setNativeView(new FrameLayout(activity));
		return plain;
	}

	public TiUIView getOrCreateView() {
		if (view == null) {
			view = createView(getActivity());
			view.processProperties(new KrollDict(properties));
		}
		return view;
	}

	@Override
	public void onPropertyChanged(String name, Object value) {
		Object oldValue = getProperty(name);
		super.onPropertyChanged(name, value);
		if (view != null) {
			view.propertyChanged(name, oldValue, value, this);
		}
	}
}
