/*
 * Drives CameraModule and CameraActivity under Robolectric with a fake device. DeviceCamera
 * records which camera is previewing and hands the test's JPEG to the picture callback, and
 * DeviceSurfaceView gives each preview a holder with a real surface. Before each test the camera
 * state that CameraActivity keeps in static fields is reset and the app is started. Tests open the
 * camera through show(), which passes in recording callbacks and an overlay proxy, then builds the
 * CameraActivity that was started. createSurface stands in for the device creating the preview
 * surface, which is the step that starts the preview.
 */
package com.velnemex.camera;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.cybevel.velnemex.JavaScriptFunction;
import com.cybevel.velnemex.VelnemexActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { CameraModuleTest.DeviceCamera.class, CameraModuleTest.DeviceSurfaceView.class })
public class CameraModuleTest {

	/** The device's camera: Robolectric's, taking the JPEG that the test gives it; or none. */
	@Implements(Camera.class)
	public static class DeviceCamera extends ShadowCamera {
		/**
		 * The bytes that takePicture hands back as the JPEG; they stay empty unless a test sets
		 * them.
		 */
		static byte[] picture = new byte[0];
		/**
		 * The last camera whose preview started, so tests can reach the camera that the activity
		 * opened.
		 */
		static Camera previewing;
		/**
		 * When true, open() returns null, as on a device without a camera.
		 */
		static boolean none;

		@Implementation
		protected static Camera open() {
			return none ? null : ShadowCamera.open();
		}

		@RealObject
		Camera camera;

		@Implementation
		@Override
		protected void startPreview() {
			super.startPreview();
			// Recording in startPreview rather than in open marks the camera that actually shows
			// the preview.
			previewing = camera;
		}

		@Implementation
		@Override
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback jpeg) {
			// The JPEG callback is called at once with the test's bytes; the shutter and raw
			// callbacks are never called.
			jpeg.onPictureTaken(picture, camera);
		}
	}

	/** The device's surface view: Robolectric's, with a surface to show the preview on. */
	@Implements(SurfaceView.class)
	public static class DeviceSurfaceView extends ShadowSurfaceView {
		/**
		 * A surface backed by a SurfaceTexture, which the holder reports as its surface.
		 */
		private final Surface surface = new Surface(new SurfaceTexture(0));
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Surface getSurface() {
				return surface;
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			// The same holder is returned each time, so the callbacks CameraPreview adds are the
			// ones createSurface fires.
			return holder;
		}
	}

	private final JavaScriptFunction success = new JavaScriptFunction();
	private final JavaScriptFunction error = new JavaScriptFunction();
	private final JavaScriptFunction switched = new JavaScriptFunction();
	private final JavaScriptFunction resumed = new JavaScriptFunction();
	private final JavaScriptFunction back = new JavaScriptFunction();
	private final TiViewProxy overlay = new TiViewProxy();
	private CameraModule module;

	@Before
	public void openTheApp() {
		// The cameras that CameraActivity looked up or opened belong to the process; each test is a
		// new one.
		ReflectionHelpers.setStaticField(CameraActivity.class, "frontCameraId", Integer.MIN_VALUE);
		ReflectionHelpers.setStaticField(CameraActivity.class, "mCamera", null);
		// Removes the cameras that addCamera registered in an earlier test.
		ShadowCamera.clearCameraInfo();
		DeviceCamera.previewing = null;
		DeviceCamera.none = false;
		// The camera feature is on by default; one test turns it off.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		// Starting the launcher gives show() a current activity to start CameraActivity from.
		Robolectric.buildActivity(VelnemexActivity.class).setup();
		module = new CameraModule();
	}

	// Passes every callback and the overlay under the keys show() reads, then builds the activity
	// from the intent show() started, so it runs exactly as launched.
	private ActivityController<CameraActivity> show() {
		KrollDict options = new KrollDict();
		options.put("overlay", overlay);
		options.put("success", success);
		options.put("error", error);
		options.put("switch", switched);
		options.put("resume", resumed);
		options.put("back", back);
		module.show(options);

		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(CameraActivity.class, started).setup();
	}

	private ViewGroup frame(Activity activity, String name) {
		// Looks up a layout view by its id name at run time, such as camera_preview or
		// overlay_view.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	/** The device creates the preview's surface. */
	private CameraPreview createSurface(CameraActivity activity) {
		CameraPreview preview = (CameraPreview) frame(activity, "camera_preview").getChildAt(0);
		// Fires every surfaceCreated callback on the holder, which makes CameraPreview start the
		// preview.
		for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) preview.getHolder()).getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		return preview;
	}

	private static void addCamera(int id, int facing) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		// Registers a camera id with its facing, so that CameraActivity can find front and back
		// cameras.
		ShadowCamera.addCameraInfo(id, info);
	}

	@Test
	public void showOpensThePreviewUnderTheOverlay() {
		ActivityController<CameraActivity> controller = show();
		CameraActivity activity = controller.get();

		CameraPreview preview = createSurface(activity);
		assertSame(overlay.getOrCreateView().getNativeView(), frame(activity, "overlay_view").getChildAt(0));
		assertTrue(shadowOf(DeviceCamera.previewing).isPreviewing());
		assertSame(preview.getHolder(), shadowOf(DeviceCamera.previewing).getPreviewDisplay());
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// This expects a 640 by 480 preview size, so the toolbar height is the screen height minus
		// width * 640 / 480; a 480 by 800 screen gives 800 - 640 = 160.
		assertEquals(metrics.heightPixels - metrics.widthPixels * 640 / 480, module.getToolbarHeight());

		// Resuming during setup calls the resume callback once.
		assertEquals(1, resumed.calls.size());
		assertEquals("User onResume CameraActivity", resumed.calls.get(0).get("error"));
		activity.onBackPressed();
		assertEquals("User pressed the back button", back.calls.get(0).get("error"));
		// Back is reported to JavaScript, and the activity stays open.
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));

		Camera camera = DeviceCamera.previewing;
		controller.pause();
		// Pausing releases the camera and takes the overlay out of its frame; resuming calls
		// resume again and puts the overlay back.
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(0, frame(activity, "overlay_view").getChildCount());
		controller.resume();
		assertEquals(2, resumed.calls.size());
		assertSame(overlay.getOrCreateView().getNativeView(), frame(activity, "overlay_view").getChildAt(0));
	}

	@Test
	public void withoutCameraTheOverlayShowsAndTakePictureReportsAnError() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA, false);
		// With no camera feature and open() returning null, the activity must still show the
		// overlay.
		DeviceCamera.none = true;
		ActivityController<CameraActivity> controller = show();
		CameraActivity activity = controller.get();

		assertSame(overlay.getOrCreateView().getNativeView(), frame(activity, "overlay_view").getChildAt(0));
		assertEquals(1, resumed.calls.size());
		module.takePicture();
		// Without a camera, takePicture reports code -1 through the error callback.
		assertEquals(-1, error.calls.get(0).get("code"));
		assertEquals("The picture cannot be taken", error.calls.get(0).get("error"));
		controller.pause();
		assertEquals(0, frame(activity, "overlay_view").getChildCount());
	}

	@Test
	public void takePictureSavesAResizedUprightImage() throws Exception {
		// A 640 by 480 JPEG, tagged in EXIF to be rotated 90 degrees.
		BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
		File taken = File.createTempFile("taken", ".jpg");
		ImageIO.write(image, "jpg", taken);
		ExifInterface exif = new ExifInterface(taken.getAbsolutePath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		DeviceCamera.picture = Files.readAllBytes(taken.toPath());
		createSurface(show().get());
		Camera camera = DeviceCamera.previewing;

		module.takePicture();
		// The picture waits for autofocus: nothing succeeds until the focus callback runs.
		assertTrue(shadowOf(camera).hasRequestedAutoFocus());
		assertTrue(success.calls.isEmpty());
		shadowOf(camera).invokeAutoFocusCallback(true, camera);

		// The picture is saved in the app's own subfolder of the public Pictures folder.
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Velnemex");
		String[] saved = folder.list();
		assertEquals(1, saved.length);
		// The name is IMG_, then eight digits, an underscore, six digits and .jpg.
		assertTrue(saved[0].matches("IMG_\\d{8}_\\d{6}\\.jpg"));
		// Taking a picture stops the preview.
		assertFalse(shadowOf(camera).isPreviewing());
		DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		int screenSide = Math.max(metrics.widthPixels, metrics.heightPixels);
		KrollDict picture = (KrollDict) success.calls.get(0);
		assertEquals("image/jpeg", picture.get("mediaType"));
		// Upright the picture is 480 by 640, and it is scaled down so that its longer side matches
		// the screen's; a screen side of 470 gives a height of 470 and a width of round(352.5) =
		// 353.
		assertEquals(Math.round(480f * screenSide / 640), picture.get("width"));
		assertEquals(screenSide, picture.get("height"));

		// A fixed focus takes the picture at once.
		Camera.Parameters parameters = camera.getParameters();
		parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
		camera.setParameters(parameters);
		// restart starts the preview again after the picture stopped it.
		module.restart();
		assertTrue(shadowOf(camera).isPreviewing());
		module.takePicture();
		// The second picture is delivered without any focus callback.
		assertEquals(2, success.calls.size());
	}

	@Test
	public void takePictureReportsAFolderThatCannotBeMade() throws Exception {
		// A dangling link where the folder should be: it does not exist, and cannot be made.
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Velnemex");
		Files.createSymbolicLink(folder.toPath(), new File(folder, "gone").toPath());
		createSurface(show().get());

		module.takePicture();
		// The focus callback is what takes the picture, so it must run before the save is tried.
		shadowOf(DeviceCamera.previewing).invokeAutoFocusCallback(true, DeviceCamera.previewing);

		assertTrue(success.calls.isEmpty());
		assertEquals(-1, error.calls.get(0).get("code"));
		assertEquals("The picture cannot be saved", error.calls.get(0).get("error"));
	}

	@Test
	public void switchCameraOpensTheFrontCamera() {
		// Camera 0 faces the back and camera 1 the front.
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
		addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
		createSurface(show().get());
		Camera backCamera = DeviceCamera.previewing;

		module.switchCamera();
		// Idling the main looper runs the work that the switch posted there.
		shadowOf(getMainLooper()).idle();

		assertTrue(shadowOf(backCamera).isReleased());
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(DeviceCamera.previewing).isPreviewing());
		assertEquals(1, switched.calls.get(0).get("code"));
		// Type id 0 means front, as in CameraModule.switchCamera.
		assertEquals(0, CameraActivity.getCurrentCameraTypeId());
	}

	@Test
	public void switchCameraWithoutFrontCameraIsCancelled() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
		createSurface(show().get());
		Camera backCamera = DeviceCamera.previewing;

		module.switchCamera();
		shadowOf(getMainLooper()).idle();

		// Without a front camera, the back camera stays open and no switch is reported.
		assertFalse(shadowOf(backCamera).isReleased());
		assertTrue(switched.calls.isEmpty());
		assertEquals(1, CameraActivity.getCurrentCameraTypeId());
	}

	@Test
	public void hideFinishesTheCamera() {
		CameraActivity activity = show().get();

		module.hide();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// hide clears the static overlay proxy, so a later show() must pass a new one.
		assertNull(CameraActivity.overlayProxy);
	}
}
