/*
 * Stand-in for Titanium's TiUIView: the native side of a view proxy.
 */
package org.appcelerator.titanium.view;

import android.view.View;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TiUIView {
	protected TiViewProxy proxy;
	private View nativeView;

	public TiUIView(TiViewProxy proxy) {
		this.proxy = proxy;
	}

	public TiViewProxy getProxy() {
		return proxy;
	}

	public void setNativeView(View view) {
		nativeView = view;
	}

	public View getNativeView() {
		return nativeView;
	}

	/** Receives the proxy's properties once the view is made. */
	public void processProperties(KrollDict d) {
	}

	public void propertyChanged(String key, Object oldValue, Object newValue, KrollProxy proxy) {
	}
}
