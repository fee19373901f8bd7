package com.alnevex.nutil.camrea;

import android.hardware.Camera;
import android.os.Looper;

import java.util.concurrent.Semaphore;

/**
 * Opens the camera on its own thread and reports a failure through errorHolder[0]. It always
 * releases openSignal once.
 */
final class CameraOpenTask implements Runnable {
    final GciCamera camera;
    final RuntimeException[] errorHolder;
    final Semaphore openSignal;

    CameraOpenTask(GciCamera gciCamera, RuntimeException[] errorHolderArray, Semaphore optSemaphore) {
        this.camera = gciCamera;
        this.errorHolder = errorHolderArray;
        this.openSignal = optSemaphore;
    }

    @Override
    public final void run() {

        // Prepare a looper to get the message queue attached to this thread.
        Looper.prepare();
        // Get the message queue...
        this.camera.looper = Looper.myLooper();
        try {
            // Open the camera
            if (this.camera.cameraId == -10086) {
                // The sentinel id -10086 means open the default camera.
                this.camera.camera = Camera.open();
            } else {
                this.camera.camera = Camera.open(this.camera.cameraId);
            }
        } catch (RuntimeException exception) {
            // Written before the release, so the waiting thread sees it after acquire.
            this.errorHolder[0] = exception;
            // No camera was opened, so let loop() below return at once and end this thread.
            Looper.myLooper().quit();
        } finally {
            // Released in finally so surfaceCreated is never left waiting. loop() then keeps this
            // thread serving camera callbacks until the looper is quit.
            this.openSignal.release();
            Looper.loop();
        }
    }
}
