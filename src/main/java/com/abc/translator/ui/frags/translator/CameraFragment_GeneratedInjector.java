/*
 * Declares the injection method that fills CameraFragment's injected fields through Hilt.
 */
package com.abc.translator.ui.frags.translator;

@SuppressWarnings("CanIgnoreReturnValue")
public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
