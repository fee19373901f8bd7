/*
 * Holds the state shared with SurfaceCallback, CameraOpenTask and the frame and focus callbacks:
 * the open camera, the looper of the thread that opened it, the camera id and preview parameters.
 */
package com.alnevex.nutil.camrea;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.os.Looper;

public class GciCamera {
    private static GciCamera instance = null;

    Camera camera;
    Thread cameraThread = null;
    int cameraId = -10086;//通过id开启camera，如果id = -10086，使用默认camera
    GciCameraPreviewAutoFoucsCallBack callback;
    static final int SDK_INT;
    Looper looper;

    private SurfaceCallback surfaceCallback = new SurfaceCallback(this);
    PreviewParams previewParams = null;
    static Context appContext;

    static {
        int sdkInt;
        try {
            // If the SDK string does not parse, SDK_INT falls back to 10000.
            sdkInt = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException nfe) {
            sdkInt = 10000;
        }
        SDK_INT = sdkInt;
    }

    public final synchronized void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            try {
                camera.release();
            } catch (Exception ignored) {

            }
            camera = null;
            // Quitting the looper ends the thread started for CameraOpenTask, whose loop runs
            // until this call.
            looper.quit();
        }
    }
}
