package com.velnemex.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import org.appcelerator.kroll.common.Log;

/**
 * Shows a camera's preview. The preview starts when the surface is created and stops when the
 * surface goes.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
  private static final String TAG = "CameraPreview";

  private Camera mCamera;

  /**
   * The height left below the preview when the preview keeps the camera's preview aspect ratio
   * across the screen's width. It stays 0 without a camera.
   */
  public int mToolbarHeight;

  public CameraPreview(Context context, Camera camera) {
    super(context);
    mCamera = camera;
    getHolder().addCallback(this);

    if (camera != null) {
      Camera.Size size = camera.getParameters().getPreviewSize();
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      // The camera's preview size is landscape, so upright its longer side runs down the screen.
      int previewHeight = metrics.widthPixels * Math.max(size.width, size.height)
          / Math.min(size.width, size.height);
      mToolbarHeight = metrics.heightPixels - previewHeight;
    }
  }

  public void setCamera(Camera camera) {
    mCamera = camera;
  }

  /** Shows the camera on the holder and starts its preview. */
  public void startPreview(SurfaceHolder holder) {
    if (mCamera == null) {
      return;
    }
    try {
      mCamera.setPreviewDisplay(holder);
      mCamera.startPreview();
    } catch (IOException e) {
      Log.e(TAG, "Camera preview cannot start: " + e.getMessage());
    }
  }

  public void stopPreview() {
    if (mCamera != null) {
      mCamera.stopPreview();
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    startPreview(holder);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    stopPreview();
  }
}
