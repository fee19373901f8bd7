/*
 * Opens the camera when the preview surface appears and releases it when the surface goes away.
 * surfaceCreated starts a CameraOpenTask thread, blocks on a semaphore until the open attempt
 * ends, then attaches the surface, fills the shared PreviewParams with preview format, screen size
 * and chosen camera resolution, applies parameters, rotates the display and starts preview with
 * frame and focus callbacks. surfaceDestroyed calls releaseCamera, which also quits the open
 * thread's looper.
 */
package com.alnevex.nutil.camrea;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Semaphore;

final class SurfaceCallback implements SurfaceHolder.Callback {
    final GciCamera camera;

    SurfaceCallback(GciCamera gciCamera) {
        this.camera = gciCamera;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.camera.releaseCamera();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

        // The task releases one permit after the open attempt, on success or failure, so the
        // acquire below returns only then, with the camera field already set.
        Semaphore openSignal = new Semaphore(0);
        RuntimeException[] errorHolder = new RuntimeException[1];
        this.camera.cameraThread = new Thread(new CameraOpenTask(this.camera, errorHolder, openSignal));
        this.camera.cameraThread.start();
        openSignal.acquireUninterruptibly();
        if (errorHolder[0] != null) {
            // An open failure is rethrown with the camera id appended, for example a message
            // ending in _-10086 for the default camera.
            throw new RuntimeException(errorHolder[0].getMessage() + "_" + this.camera.cameraId);
        }
        try {
            this.camera.camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.camera.previewParams == null) {
            this.camera.previewParams = new PreviewParams(GciCamera.appContext);
        }
        PreviewParams params = this.camera.previewParams;
        Camera hardwareCamera = this.camera.camera;
        // Two separate parameter objects are fetched: parameters collects the changes applied
        // later, while currentParameters is only read.
        Camera.Parameters parameters = hardwareCamera.getParameters();
        Camera.Parameters currentParameters = hardwareCamera.getParameters();
        params.previewFormat = currentParameters.getPreviewFormat();
        params.previewFormatName = currentParameters.get("preview-format");
        new StringBuilder("Default preview format: ").append(params.previewFormat).append('/').append(params.previewFormatName);
        WindowManager manager = (WindowManager) params.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        params.screenResolution = new Point(display.getWidth(), display.getHeight());
        new StringBuilder("Screen resolution: ").append(params.screenResolution);
        Point cameraResolution = null;
        Point screenResolution = params.screenResolution;
        String previewSizeValueString = currentParameters.get("preview-size-values");
        // Falls back to the singular key when the plural list key is absent.
        if (previewSizeValueString == null) {
            previewSizeValueString = currentParameters.get("preview-size-value");
        }
        if (previewSizeValueString != null) {
            cameraResolution = PreviewParams.parsePreviewSize(previewSizeValueString, screenResolution);
        }
        if (cameraResolution == null) {
            // If no size was parsed, screen dimensions are rounded down to a multiple of 8, so
            // 1080 by 1917 becomes 1080 by 1912.
            cameraResolution = new Point((screenResolution.x >> 3) << 3, (screenResolution.y >> 3) << 3);
        }
        params.cameraResolution = cameraResolution;
        new StringBuilder("Camera resolution: ").append(params.screenResolution);
        parameters.setPreviewSize(params.cameraResolution.x, params.cameraResolution.y);
        parameters.setPictureSize(params.cameraResolution.x, params.cameraResolution.y);
        parameters.set("flash-value", 2);
        parameters.set("flash-mode", "off");
        PreviewParams.applyParameters(parameters);
        // 旋转90度
        try {
            Method setDisplayOrientationMethod = hardwareCamera.getClass().getMethod("setDisplayOrientation", int.class);
            if (setDisplayOrientationMethod != null) {
                // Any reflection failure is ignored, leaving the default orientation.
                setDisplayOrientationMethod.invoke(hardwareCamera, 90);
            }
        } catch (Exception e1) {
        }
        hardwareCamera.setParameters(parameters);
        this.camera.camera.setPreviewCallback(new PreviewFrameCallback(this.camera));
        this.camera.camera.autoFocus(new AutoFocusListener(this.camera));
        this.camera.camera.startPreview();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
}
