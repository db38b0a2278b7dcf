/*
 * Meets Kroll's external-module bootstrap by delegating straight to a native method.
 */
package com.velnemex.camera;

import org.appcelerator.kroll.KrollExternalModule;

public class CameraBootstrap implements KrollExternalModule {

  @Override
  public void bootstrap() {
    nativeBootstrap();
  }

  private native void nativeBootstrap();
}
