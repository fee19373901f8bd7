/*
 * Image helpers for picking from the gallery or capturing with the camera. Two result listeners,
 * built with this object, read its package fields: the gallery one uses activity and pickCallBack,
 * and the camera one uses captureFile and captureCallBack. Both call decodeRotatedBitmap to
 * produce a small, upright bitmap. The camera path first scans the captured file into the media
 * store and rewrites it as a downscaled JPEG. activity must be set before scanning or decoding,
 * since both use it.
 */
package com.alnevex.nutil.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;

import com.alnevex.nutil.DensityUtil;
import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.callbackinterface.OnActivityResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUntil {
    /**
     * The file the camera writes into; the camera listener does nothing while it is null.
     */
    File captureFile;
    OnPickImageCallBack pickCallBack, captureCallBack;
    BaseActivity activity;
    private int photoWidth = 0, photoHeight = 0;

    private ImageUntil() {
    }

    /**
     * These field initializers pass this, so both listeners point at the instance being built.
     */
    private OnActivityResultListener pickResultListener = new GalleryPickListener(this);

    private OnActivityResultListener captureResultListener = new CameraCaptureListener(this);

    /**
     * Starts an asynchronous scan so the file appears in the media store; the completion callback
     * does nothing.
     */
    void scanMediaFile(String path) {
        MediaScannerConnection.scanFile(activity, new String[]{path}, null,
                new MediaScanCompletedListener(this));
    }

    /**
     * Example: a 4000 by 3000 image gives a ratio of 3.90625, so inSampleSize is 4 and the decode
     * is about 1000 by 750. An image within 1024 on both sides keeps its full size. The file is
     * then rewritten in place as a JPEG at quality 70. If decoding fails the file is left
     * untouched, and write errors are only printed.
     */
    public static void compressImageFile(String imagePath) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, option);
        if (option.outWidth > 1024 || option.outHeight > 1024) {

            double ratio = Math.max((double) option.outWidth / (double) 1024, (double) option.outHeight / (double) 1024);
            double outWidth = 1024, outHeight = 1024;
            option.inSampleSize = Math.max(1, (int) Math.ceil(ratio));
        }
        option.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, option);
        if (bitmap == null) {
            return;
        }
        byte[] photodata = new byte[0];
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            photodata = baos.toByteArray();
            FileOutputStream outputStream = new FileOutputStream(imagePath, false);
            try {
                outputStream.write(photodata);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a box by orientation, 220 by 110 dp when the image is wider than tall and 100 by 200
     * dp otherwise, then samples down by the larger overshoot, rounded up. For a 4000 by 3000
     * image and a box of 660 by 330 pixels the ratios are about 6.06 and 9.09, giving inSampleSize
     * 10.
     */
    public final Bitmap decodeRotatedBitmap(String filePath) {
        Bitmap bitmap;
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(filePath, option);
        if (option.outWidth > option.outHeight) {
            double ratio = Math.max((double) option.outWidth / (float) DensityUtil.dipToPx(activity, 220), (double) option.outHeight / (float) DensityUtil.dipToPx(activity, 110));
            option.inSampleSize = Math.max(1, (int) Math.ceil(ratio));
        } else {
            double ratio = Math.max((double) option.outWidth / (float) DensityUtil.dipToPx(activity, 100), (double) option.outHeight / (float) DensityUtil.dipToPx(activity, 200));
            option.inSampleSize = Math.max(1, (int) Math.ceil(ratio));
        }
        option.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filePath, option);
        // The decoded pixels do not follow the EXIF orientation, so a rotated copy is made to show
        // the image upright.
        int rotate = readExifRotation(filePath);
        if (rotate != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        return bitmap;
    }

    /**
     * Maps only the 90, 180 and 270 orientation tags; any other tag, a missing tag or a read error
     * returns 0.
     */
    private static int readExifRotation(String filepath) {
        int exifr = 0;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    exifr = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    exifr = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    exifr = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return exifr;
    }

}
