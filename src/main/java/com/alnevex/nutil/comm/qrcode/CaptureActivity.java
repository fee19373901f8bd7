/*
 * Abstract scanning activity. The camera opens in onResume and is released in onPause, and each
 * preview frame arrives through onPreviewFrame. Frames are decoded with one shared zxing
 * MultiFormatReader, and the first frame that yields a result goes to handleDecode. Later frames
 * are dropped until the next resume, and subclasses supply only handleDecode.
 */
package com.alnevex.nutil.comm.qrcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import camera.PictureCamera;

/**
 * 扫码界面基类：打开相机预览，逐帧用 zxing 解码，解出第一个码后交给 handleDecode
 */
public abstract class CaptureActivity extends Activity implements PictureCamera.PreviewCallback {
    private final MultiFormatReader reader = new MultiFormatReader();
    private PictureCamera camera;
    private boolean decoded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new SurfaceView(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume so scanning starts again after each return to the screen.
        decoded = false;
        camera = PictureCamera.open(this);
        // When the camera cannot be opened the activity closes, and onPause then finds camera null
        // and skips the release.
        if (camera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // Released before super.onPause so the camera device is not held while the activity is
            // paused.
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (decoded) {
            return;
        }
        Result result = decode(data, width, height);
        if (result != null) {
            decoded = true;
            handleDecode(result);
        }
    }

    /**
     * Decodes one preview frame (YUV, luminance plane first); null when it holds no readable code.
     */
    public Result decode(byte[] data, int width, int height) {
        try {
            // The crop covers the whole frame, from (0,0) at full width and height, with no
            // mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs on success and failure alike, so the shared reader keeps no state from one
            // frame into the next.
            reader.reset();
        }
    }

    /**
     * 解码成功
     */
    public abstract void handleDecode(Result result);
}
