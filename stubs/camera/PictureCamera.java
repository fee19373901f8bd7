// Stand-in for the device camera (a device; the host has none): its preview shows the picture that the setting
// -Dcamera.picture names (an image file). Frames come as a camera's preview frames do (NV21: the luminance plane,
// then a grey chroma plane), on the looper of the thread that opened it, ten a second until released.
package camera;

import android.os.Handler;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class PictureCamera {

    /** Receives each preview frame. */
    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    private final Handler handler = new Handler(Looper.myLooper());
    private final Runnable frame;

    private PictureCamera(final PreviewCallback callback, final byte[] data, final int width, final int height) {
        frame = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 100);
                callback.onPreviewFrame(data, width, height);
            }
        };
    }

    /** Opens the camera and starts its preview; null when the setting names no readable picture (no camera). */
    public static PictureCamera open(PreviewCallback callback) {
        String path = System.getProperty("camera.picture");
        BufferedImage picture;
        try {
            picture = path == null ? null : ImageIO.read(new File(path));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            return null;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, width * height, data.length, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                data[y * width + x] = (byte) ((299 * (rgb >> 16 & 0xFF) + 587 * (rgb >> 8 & 0xFF) + 114 * (rgb & 0xFF)) / 1000);
            }
        }
        PictureCamera camera = new PictureCamera(callback, data, width, height);
        camera.handler.post(camera.frame);
        return camera;
    }

    /** Stops the preview. */
    public void release() {
        handler.removeCallbacks(frame);
    }
}
