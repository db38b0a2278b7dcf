/*
 * Checks that a CaptureView built with an overlay proxy puts the camera preview under the
 * overlay's native view, and that removeOverlay leaves only the preview.
 */
package com.misalia.barcode.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceView;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.cybevel.velnemex.VelnemexActivity;

@RunWith(RobolectricTestRunner.class)
public class CaptureViewTest {

	@Test
	public void overlayStandsOverThePreviewUntilRemoved() {
		Activity activity = Robolectric.buildActivity(VelnemexActivity.class).setup().get();
		TiViewProxy overlay = new TiViewProxy();
		CaptureView view = new CaptureView(activity, overlay);

		// Child 0 is the preview surface and child 1 is the overlay, so the overlay draws on top.
		assertEquals(2, view.getChildCount());
		assertTrue(view.getChildAt(0) instanceof SurfaceView);
		assertSame(view.getPreviewView(), view.getChildAt(0));
		assertSame(overlay.getOrCreateView().getNativeView(), view.getChildAt(1));

		// Removing the overlay must leave the preview in place as the first child.
		view.removeOverlay();
		assertEquals(1, view.getChildCount());
		assertSame(view.getPreviewView(), view.getChildAt(0));
	}
}
