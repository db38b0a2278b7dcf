/*
 * Stacks a full-size camera preview surface and the native view of a Titanium overlay proxy in one
 * frame, so the overlay draws over the preview; callers reach the surface through its getter and
 * can detach the overlay later while the preview stays.
 */
package com.misalia.barcode.views;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.appcelerator.titanium.proxy.TiViewProxy;

public class CaptureView extends FrameLayout {
	private final SurfaceView mPreviewView;
	private TiViewProxy mOverlay;


	public CaptureView(Context context, TiViewProxy overlay) {
		super(context);

		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		mPreviewView = new SurfaceView(this.getContext());

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		layoutParams.getRules()[RelativeLayout.CENTER_IN_PARENT] = RelativeLayout.TRUE;

		mPreviewView.setLayoutParams(layoutParams);
		addView(mPreviewView);
		mOverlay = overlay;
		// Added after the preview so that, in the frame's stacking order, the overlay sits on top.
		this.addView(mOverlay.getOrCreateView().getNativeView());
	}
	
	public SurfaceView getPreviewView() {
		return mPreviewView;
	}

	public void removeOverlay() {
		this.removeView(mOverlay.getOrCreateView().getNativeView());
	}
}
