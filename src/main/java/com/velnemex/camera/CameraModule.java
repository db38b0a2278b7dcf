package com.velnemex.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.proxy.TiViewProxy;

/**
 * The camera module: it opens CameraActivity for the app's JavaScript and hands its calls on.
 */
public class CameraModule extends KrollModule {
  private static final String TAG = "CameraModule";
  private static final String ModuleName = "Camera";

  public CameraModule() {
    super(ModuleName);
  }

  public static void onAppCreate(TiApplication app) {
    Log.d(TAG, "Camera module inside onAppCreate");
  }

  /**
   * Opens CameraActivity with the callbacks under the keys success, error, switch, resume and
   * back, and the view proxy under overlay.
   */
  @SuppressWarnings("rawtypes")
  public void show(HashMap options) {
    CameraActivity.successCallback = (KrollFunction) options.get("success");
    CameraActivity.errorCallback = (KrollFunction) options.get("error");
    CameraActivity.switchCallback = (KrollFunction) options.get("switch");
    CameraActivity.resumeCallback = (KrollFunction) options.get("resume");
    CameraActivity.backCallback = (KrollFunction) options.get("back");
    CameraActivity.overlayProxy = (TiViewProxy) options.get("overlay");
    CameraActivity.callbackContext = getKrollObject();

    Activity activity = TiApplication.getInstance().getCurrentActivity();
    activity.startActivity(new Intent(activity, CameraActivity.class));
  }

  public void takePicture() {
    CameraActivity.takePicture();
  }

  /** Switches to the other camera: front is 0, back is 1. */
  public void switchCamera() {
    CameraActivity activity = CameraActivity.cameraActivity;
    if (activity != null) {
      activity.switchCamera(CameraActivity.getCurrentCameraTypeId() == 1 ? 0 : 1);
    }
  }

  public void restart() {
    CameraActivity.restart();
  }

  public void hide() {
    CameraActivity.hide();
  }

  public int getToolbarHeight() {
    return CameraActivity.mToolbarHeight;
  }

  /**
   * Scales an image whose longer side exceeds the screen's longer side down to it, keeping its
   * aspect ratio. Smaller images are returned as they are.
   */
  public static TiBlob resizeIfNeeded(TiBlob blob) {
    DisplayMetrics metrics = TiApplication.getInstance().getResources().getDisplayMetrics();
    int screenSide = Math.max(metrics.widthPixels, metrics.heightPixels);
    Bitmap image = blob.getImage();
    int side = Math.max(image.getWidth(), image.getHeight());
    if (side <= screenSide) {
      return blob;
    }
    float scale = (float) screenSide / side;
    return TiBlob.blobFromImage(Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
        Math.round(image.getHeight() * scale), true));
  }

  /** The saved file's EXIF orientation, in degrees. */
  public static int getPictureOrientation(File file, TiBlob blob) throws IOException {
    ExifInterface exif = new ExifInterface(file.getAbsolutePath());
    switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
        return 270;
      default:
        return 0;
    }
  }

  /** Rotates the image by the given degrees, unless they are 0. */
  public static TiBlob rotateIfNeeded(TiBlob blob, int degrees) {
    if (degrees == 0) {
      return blob;
    }
    Bitmap image = blob.getImage();
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    return TiBlob.blobFromImage(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(),
        matrix, true));
  }

  public static KrollDict createDictForImage(TiBlob blob, String mediaType) {
    KrollDict dict = new KrollDict();
    dict.put("media", blob);
    dict.put("mediaType", mediaType);
    dict.put("width", blob.getWidth());
    dict.put("height", blob.getHeight());
    return dict;
  }
}
