/*
 * Full-screen Titanium activity that shows a live camera preview under an overlay view, takes JPEG
 * pictures and reports events through static Kroll callbacks. The camera, the preview, the
 * callbacks and the running instance are static, so the module's static calls (takePicture,
 * restart, hide) reach the activity without holding it. onCreate opens the default camera and
 * finds the two frames, onResume reopens the camera if onPause released it and attaches the
 * preview and overlay, and onPause detaches and releases everything. A picture goes from
 * takePicture through an optional autofocus to jpegCallback, which saves the file, resizes and
 * rotates it through CameraModule and hands it to the success callback.
 */
package com.velnemex.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.io.TiFile;
import org.appcelerator.titanium.proxy.TiViewProxy;


@SuppressLint("NewApi")
public class CameraActivity extends TiBaseActivity {
  private static final String TAG = "CameraApp";
  /**
   * Set in onResume and cleared in onPause, so it is non-null only while the activity is in the
   * foreground; hide and switchCamera do nothing while it is null.
   */
  public static CameraActivity cameraActivity = null;
  
  /**
   * Each callback is optional and is invoked with callAsync against callbackContext; while one is
   * null its event is only logged (errors) or dropped.
   */
  public static KrollFunction errorCallback = null;
  public static KrollFunction successCallback = null;
  public static KrollFunction switchCallback = null;
  public static KrollFunction resumeCallback = null;
  public static KrollFunction backCallback = null;
  public static KrollObject callbackContext = null;

  /**
   * Filled in by other code before the activity starts; onCreate copies it into localOverlayProxy,
   * so finish can clear this field while onPause and onResume still use the copy.
   */
  public static TiViewProxy overlayProxy = null;
  private TiViewProxy localOverlayProxy = null;

  /**
   * Copied from each newly created preview.
   */
  public static int mToolbarHeight;


  private FrameLayout preview;
  private FrameLayout overlay;

  /**
   * Static so the static entry points can reach them; switchCamera and onPause release the old
   * camera before another is opened or the field is cleared.
   */
  private static CameraPreview mPreview;
  private static Camera mCamera;
  /**
   * Integer.MIN_VALUE means both "not looked up" and "none found", so on a device without that
   * camera the search runs again on every call.
   */
  private static int frontCameraId = Integer.MIN_VALUE;
  private static int backCameraId = Integer.MIN_VALUE;
  // Camera type ids used by this module: 1 = back, 0 = front
  public static int currentCameraTypeId = 1;

  // Constants
  public static final int MEDIA_TYPE_IMAGE = 1;

  private boolean checkCameraHardware(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
  }

  /** A safe way to get an instance of the Camera object. */
  public static Camera getCameraInstance() {
    // The sentinel makes the overload call Camera.open() with no id, which opens the first
    // back-facing camera.
    return getCameraInstance(Integer.MIN_VALUE);
  }
  
  /** A safe way to get an instance of the Camera object. */
  public static Camera getCameraInstance(int cameraTypeToOpen) {
      Camera c = null;
      try {
    	  if(cameraTypeToOpen == Integer.MIN_VALUE) {
    		  c = Camera.open(); // attempt to get a Camera instance
    	  }else {
    		  c = Camera.open(cameraTypeToOpen); // attempt to get a Camera instance	  
    	  }
      }
      catch (Exception e){
    	  // Camera is not available (in use or does not exist)
      }
      
      return c; // returns null if camera is unavailable
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(getResources().getIdentifier("activity_camera", "layout", getPackageName()));

      // onResume and onPause use preview, overlay and localOverlayProxy without checks, so they
      // are set with or without a camera.
      if (checkCameraHardware(this)) {
      	// Reset to back (1) because the id-less open below picks a back-facing camera.
      	currentCameraTypeId = 1;
      	//get the first back camera as default
          mCamera = getCameraInstance();
          mPreview = new CameraPreview(this, mCamera);

          mToolbarHeight = mPreview.mToolbarHeight;
      }

      preview = (FrameLayout) findViewById(getResources().getIdentifier("camera_preview", "id", getPackageName()));
      overlay = (FrameLayout) findViewById(getResources().getIdentifier("overlay_view", "id", getPackageName()));

      // Kept per instance because finish nulls the static field before onPause runs.
      localOverlayProxy = overlayProxy;
  }
  
  @Override
  protected void onPause() {
      super.onPause();

      // The preview is stopped before the camera is released further down.
      mPreview.stopPreview();
      preview.removeView(mPreview);
      // Detached here so onResume can attach the same view again.
      overlay.removeView(localOverlayProxy.getOrCreateView().getNativeView());
      // With both mPreview and mCamera null, the next onResume builds a new camera and preview.
      mPreview = null;
      try{
        if(mCamera != null) {
          mCamera.release();
          mCamera = null;
        }
      }catch (Throwable e) {
        Log.e(TAG, "Camera is not open, unable to release", "DEBUG_MODE");
      }
      cameraActivity = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // After onCreate the camera is already open, so the first resume reuses that preview; only a
    // resume that follows onPause, or one after a failed open, enters this branch.
    if (mCamera == null) {
      currentCameraTypeId = 1;
      mCamera = getCameraInstance();
      mPreview = new CameraPreview(this, mCamera);
      mPreview.startPreview(mPreview.getHolder());

      mToolbarHeight = mPreview.mToolbarHeight;
    }
    cameraActivity = this;
    // The preview view is added on every resume, since onPause always removes it.
    preview.addView(mPreview);
    View v = localOverlayProxy.getOrCreateView().getNativeView();

    // remove the child from the first parent, and add it to the second it can have the one only one parent
    ViewGroup parent = (ViewGroup)v.getParent();
    if (parent != null) {
      parent.removeView(v);
    }
    overlay.addView(v);
    // Execute onResume callback function
    if(resumeCallback != null) {
        KrollDict response = new KrollDict();
        // The resume callback always receives code -1 with this fixed message.
        response.putCodeAndMessage(-1, "User onResume CameraActivity");
        resumeCallback.callAsync(callbackContext, response);
    }
  }

  @Override
  public void finish() {
    overlayProxy = null;
    super.finish();
  }

  /**
   * Falls back to logging when no error callback is registered; otherwise the message goes out
   * both through putCodeAndMessage and under the "message" key.
   */
  protected static void onError(int code, String message) {
    if(errorCallback == null) {
      Log.e(TAG, message);
    } else {
      KrollDict dict = new KrollDict();
      dict.putCodeAndMessage(code, message);
      dict.put("message", message);
      errorCallback.callAsync(callbackContext, dict);
    }
  }

  private static Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {
    @Override
    public void onShutter(){}
  };	

  /** Create a file for saving an image */
  private static File getOutputMediaFile(int type){
    File mediaFile = null;

    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(  
        Environment.DIRECTORY_PICTURES), "Velnemex");
    Log.d(TAG, "Camera => Storage directory: " + mediaStorageDir);

    if (!mediaStorageDir.exists()){
      if (!mediaStorageDir.mkdirs()){
        return null;
      }
    }

    // Create a media file name
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    if (type == MEDIA_TYPE_IMAGE){
      mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    return mediaFile;
  }

  private static Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

      Log.d(TAG, "Camera => Android Version: " + Build.VERSION.SDK_INT);
      int androidVersion = Build.VERSION.SDK_INT;
      // Stops the preview on API levels above 10 except 15; restart() starts it again.
      if(androidVersion > Build.VERSION_CODES.GINGERBREAD_MR1
          && androidVersion != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        mCamera.stopPreview();
      }

      File pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
      // A null file ends the callback here, reporting to the error callback if one is set.
      if (pictureFile == null){
        if(errorCallback != null) {
          KrollDict response = new KrollDict();
          response.putCodeAndMessage(-1, "The picture cannot be saved");
          errorCallback.callAsync(callbackContext, response);
        }
        return;
      }
      TiBlob theBlob;
      try{
        // The stream is closed before the file is wrapped in a blob, so the blob reads the
        // complete JPEG.
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
          fos.write(data);
        }
        TiFile theFile = new TiFile(pictureFile , pictureFile.toURI().toURL().toExternalForm() , false);
        theBlob = TiBlob.blobFromFile(theFile);
      } catch (Throwable e) {
        if(errorCallback != null) {
          KrollDict response = new KrollDict();
          response.putCodeAndMessage(-1, "The picture cannot be displayed");
          errorCallback.callAsync(callbackContext, response);
        }
        return;
      }
      // If resizing, orientation lookup or rotation throws, the success callback still receives a
      // dict built from the blob as it stood before the failing step.
      try {
        if(successCallback != null) {
          // Resize larger images only
          theBlob = CameraModule.resizeIfNeeded(theBlob);
          // Rotate images only when needed
          int orientation = CameraModule.getPictureOrientation(pictureFile, theBlob);
          theBlob = CameraModule.rotateIfNeeded(theBlob, orientation);
          KrollDict response = CameraModule.createDictForImage(theBlob, "image/jpeg");
          successCallback.callAsync(callbackContext, response);
        }
      } catch (Throwable e) {
        if(successCallback != null) {
          KrollDict response = CameraModule.createDictForImage(theBlob, "image/jpeg");
          successCallback.callAsync(callbackContext, response);
        }
      }
    }
  };

  /**
   * Focus modes EDOF, FIXED and INFINITY cannot autofocus, so the picture is taken at once; any
   * other mode runs autofocus first and shoots in its callback whether or not focusing succeeded.
   */
  public static void takePicture() {
    // Without an open camera, as on a device that has none, the error callback is told instead.
    if (mCamera == null) {
      onError(-1, "The picture cannot be taken");
      return;
    }
    String focusMode = mCamera.getParameters().getFocusMode();
    if (!focusMode.equals(Camera.Parameters.FOCUS_MODE_EDOF) &&
        !focusMode.equals(Camera.Parameters.FOCUS_MODE_FIXED) &&
        !focusMode.equals(Camera.Parameters.FOCUS_MODE_INFINITY)) {

      // Focus before taking the picture
      Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
          camera.takePicture(null, null, jpegCallback);
        }
      };
      // Workaround for LG devices
      if ("LG".equals(Build.MANUFACTURER)) {
        // On LG devices any autofocus in progress is cancelled before the new one starts.
        mCamera.cancelAutoFocus();
      }
      mCamera.autoFocus(myAutoFocusCallback);
    } else {
      // Focus mode without autofocus support
      mCamera.takePicture(null, null, jpegCallback);
    }
  }

  /**
   * Resumes the preview that jpegCallback stopped; does nothing without an open camera.
   */
  public static void restart() {
    if(mCamera != null) {
      mCamera.startPreview();
    }
  }

  /**
   * Finishes with RESULT_OK only while an instance is in the foreground.
   */
  public static void hide() {
    if (cameraActivity != null) {
      cameraActivity.setResult(Activity.RESULT_OK);
      cameraActivity.finish();
    }
  }

  /**
   * super is not called, so the back key never closes the activity; it only notifies the back
   * callback.
   */
  @Override
  public void onBackPressed() {
    // Execute back callback function
    if(backCallback != null) {
        KrollDict response = new KrollDict();
        response.putCodeAndMessage(-1, "User pressed the back button");
        backCallback.callAsync(callbackContext, response);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the menu key; other keys go to the base class.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
  	  return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * Returns the index of the first camera whose facing matches camType, or Integer.MIN_VALUE when
   * none does, including when the device reports zero cameras.
   */
  private static int getCameraId(int camType) {
	  int cameraId = Integer.MIN_VALUE;
	  int numberOfCameras = Camera.getNumberOfCameras();
	  Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
	  for (int i = 0; i < numberOfCameras; i++) {
		  Camera.getCameraInfo(i, cameraInfo);
		  if (cameraInfo.facing == camType) {
			  cameraId = i;
			  break;
		  }
	  }
	  return cameraId; 
  }

  /**
   * Caches the lookup; a missing front camera stays at the sentinel and is looked up again next
   * time.
   */
  protected static int getFrontCameraId() {
	  if (frontCameraId == Integer.MIN_VALUE) {
		  frontCameraId = getCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
	  }
	  return frontCameraId;
  }

  protected static int getBackCameraId() {
	  if (backCameraId == Integer.MIN_VALUE) {
		  backCameraId = getCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
	  }
	  return backCameraId;
  }

  protected static int getCurrentCameraTypeId() {
		return currentCameraTypeId;
  }


  /**
   * Type 0 selects the front camera; any other value leaves newCameraId at the sentinel, so the
   * id-less open picks a back-facing camera. The current type is updated before the open, so it
   * changes even if the new camera fails to open.
   */
  protected void switchCamera(int newCameraTypeId){
	  if (mPreview.getHolder().getSurface() == null || cameraActivity == null){
		  return;
	  }
	  
	  boolean switchToFront = newCameraTypeId == 0;
	  int newCameraId = Integer.MIN_VALUE;
	  
	  //try to open the front camera
	  if (switchToFront) {
		  newCameraId = getFrontCameraId();
		  
		  if (newCameraId == Integer.MIN_VALUE ){
		      Log.e(TAG, "switch Camera cancelled because this device has no front camera.");
		      return;
		  }
	  }
	  currentCameraTypeId = newCameraTypeId;

	  try{
		  // The preview is detached from the old camera before that camera is released. The old
		  // camera is null when the last switch could not open its camera.
		  mPreview.setCamera(null);
		  if (mCamera != null) {
	        mCamera.stopPreview();
	        mCamera.release();
	        mCamera = null;
		  }
        // Null when the camera cannot be opened; the preview then holds no camera and no switch
        // callback fires.
        mCamera = getCameraInstance(newCameraId);

        mPreview.setCamera(mCamera);
        // Preview start and the success callback are posted to the UI thread, and are skipped if
        // the camera failed to open.
        cameraActivity.runOnUiThread(new Runnable(){
           @Override
           public void run(){
               if (mCamera != null) {
                 mPreview.startPreview(mPreview.getHolder());

                 // Execute switch callback function
                 if(switchCallback != null) {
                     KrollDict response = new KrollDict();
                     response.putCodeAndMessage(1, "Switch camera success");
                     switchCallback.callAsync(callbackContext, response);
                 }
              }
           }   
        });
	  } catch (Throwable e) {
		  Log.e(TAG, "Camera unable to switch", "DEBUG_MODE");
	  }
  }
}
