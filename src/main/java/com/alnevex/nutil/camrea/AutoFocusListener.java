/*
 * Autofocus callback registered by SurfaceCallback for one GciCamera; on each result it checks
 * whether that camera's callback field is set.
 */
package com.alnevex.nutil.camrea;

import android.hardware.Camera;

final class AutoFocusListener implements Camera.AutoFocusCallback {
    final GciCamera camera;

    AutoFocusListener(GciCamera gciCamera) {
        this.camera = gciCamera;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        if (this.camera.callback != null) {
            GciCameraPreviewAutoFoucsCallBack callback = this.camera.callback;
        }
    }
}
