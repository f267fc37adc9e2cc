// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): the camera's capture and
// config callbacks, merged under a Material package name.
package com.google.android.material.button;

public interface b_2 {
    void onCaptureCompleted(android.hardware.camera2.TotalCaptureResult result);

    void onAttach(cameraconfig.ConfigBuilder builder);
}
