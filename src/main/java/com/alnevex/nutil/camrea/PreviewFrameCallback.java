/*
 * Preview-frame callback registered by SurfaceCallback for one GciCamera; for each frame it checks
 * whether that camera's callback field is set.
 */
package com.alnevex.nutil.camrea;

import android.hardware.Camera;

final class PreviewFrameCallback implements Camera.PreviewCallback {
    final GciCamera camera;

    PreviewFrameCallback(GciCamera gciCamera) {
        this.camera = gciCamera;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (this.camera.callback != null) {
            GciCameraPreviewAutoFoucsCallBack callback = this.camera.callback;
        }
    }
}
