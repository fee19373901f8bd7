/*
 * Launches the camera, gallery image picker, video picker and system crop activity from an
 * Activity or Fragment, and turns their results into Bitmaps or Intents delivered through
 * callbacks. Each launch uses a fixed request code (camera 11, image pick 22, video pick 33, crop
 * cropRequestCode 55), and the matching handle method acts only on RESULT_OK with that code.
 * Static fields carry state between calls: takePhoto records the camera output URI and path for
 * handleCameraResult and startCrop, and startCrop records the crop output path for
 * handleCropResult. As a result, a launch method must run in the same process before its result
 * handler. Launches first check the caller type and a runtime permission; if the permission is
 * missing, they request it instead of launching.
 */
package com.alnevex.xxtuincom.tool;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.base.app.AppActivityManager;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.widget.compress.CompressHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;

public class PictureUtil {
    private static final String TAG = PictureUtil.class.getSimpleName();

    /**
     * Written by takePhoto; startCrop reads the URI and handleCameraResult reads the path, so both
     * hold only the most recent capture.
     */
    private static Uri cameraImageUri;
    private static String currentImagePath;
    /**
     * Request code for the crop activity, used by startCrop and checked by handleCropResult.
     */
    private static int cropRequestCode = 55;
    private static String cropOutputPath;

    /**
     * Inserts the bitmap into the media store and asks the media scanner to index the file.
     */
    static void saveToGallery(File file, Bitmap bitmap, Context context) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "", "");
        // The scan broadcast targets the given file, which is separate from the new media store
        // entry that insertImage just made from the bitmap.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri fileUri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.setData(fileUri);
        context.sendBroadcast(intent);
    }

    /**
     * Throws IllegalArgumentException from checkCaller if object is not a supported caller.
     * Without CAMERA permission it requests it with code 66 and does not open the camera.
     */
    public static void takePhoto(Object object) {
        PictureUtil.checkCaller(object);
        PackageManager packageManager = AppActivityManager.getInstance().getCurrentActivity().getPackageManager();
        int size = packageManager.queryIntentActivities(new Intent("android.media.action.IMAGE_CAPTURE"), PackageManager.MATCH_DEFAULT_ONLY).size();
        boolean permissionsResult = PermissionDispatcher.hasPermissions(AppActivityManager.getInstance().getCurrentActivity(), new String[]{"android.permission.CAMERA"});
        if(permissionsResult) {
            // The capture file goes in the current activity's external cache dir and is named by
            // the current time in milliseconds plus ".jpg".
            File file = new File(AppActivityManager.getInstance().getCurrentActivity().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(AppActivityManager.getInstance().getCurrentActivity(), MyApplication.getInstance().getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                cameraImageUri = Uri.fromFile(file);
            }

            // The "output" extra makes the camera write the full image to this URI; the path saved
            // next is what handleCameraResult later compresses.
            intent.putExtra("output", cameraImageUri);
            currentImagePath = file.getPath();
            if(!(object instanceof Activity)) {
                if(object instanceof Fragment) {
                    ((Fragment)object).startActivityForResult(intent, 11);
                } else if(object instanceof android.app.Fragment) {
                    ((android.app.Fragment)object).startActivityForResult(intent, 11);
                }
            } else {
                ((Activity)object).startActivityForResult(intent, 11);
            }
        } else {
            PermissionDispatcher.requestPermissionsWithRationale(object, null, 66, new String[]{"android.permission.CAMERA"});
        }
    }

    /**
     * Opens the gallery for one image with request code 22 when storage permission is held;
     * otherwise it requests that permission with code 55.
     */
    public static void pickImage(Object object) {
        PictureUtil.checkCaller(object);
        boolean permissionsResult = PermissionDispatcher.hasPermissions(AppActivityManager.getInstance().getCurrentActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        if(permissionsResult) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            if(!(object instanceof Activity)) {
                if(object instanceof Fragment) {
                    ((Fragment)object).startActivityForResult(intent, 22);
                } else if(object instanceof android.app.Fragment) {
                    ((android.app.Fragment)object).startActivityForResult(intent, 22);
                }
            } else {
                ((Activity)object).startActivityForResult(intent, 22);
            }
        } else {
            PermissionDispatcher.requestPermissionsWithRationale(object, null, 55, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Only RESULT_OK with code 22 is handled; other results return without calling the callback.
     * An unresolved path calls onError; otherwise the file is compressed with CompressHelper, and
     * the decoded copy goes to onImageReady, which may receive null if decoding fails.
     */
    public static void handlePickResult(Context context, int requestCode, int resultCode, Intent data, PictureUtil.ImageResultCallbacks callback) {
        if(resultCode == Activity.RESULT_OK && requestCode == 22) {
            String imagePath;
            // From KitKat, picked URIs may be document URIs that need the authority-based handling
            // in getPathFromIntent; older versions query the content URI directly.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                imagePath = getPathFromIntent(context, data);
            } else {
                imagePath = queryDataPath(context, data.getData(), (String)null);
            }

            if(TextUtils.isEmpty(imagePath)) {
                callback.onError(new IllegalArgumentException("Image path unavailable"));
                return;
            }

            Bitmap bitmap = null;
            bitmap = BitmapFactory.decodeFile(CompressHelper.getDefault(context).compressToFile(new File(imagePath)).getAbsolutePath());
            callback.onImageReady(bitmap);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromIntent(Context context, Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if(DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryDataPath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId).longValue());
                    imagePath = queryDataPath(context, contentUri, (String)null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = queryDataPath(context, uri, (String)null);
        } else if("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }

        return imagePath;
    }

    /**
     * Reads the MediaStore DATA column from the first row of the query. It returns null if the
     * cursor is null, the column is missing or there are no rows, and the cursor is always closed.
     */
    private static String queryDataPath(Context context, Uri uri, String selection) {
        String path = null;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, (String[])null, selection, (String[])null, (String)null);
        if(cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if(columnIndex >= 0 && cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }

        return path;
    }

    /**
     * Acts only when RESULT_OK, code 11 and a recorded capture path are all present. It compresses
     * the captured file with Luban at gear 3; the result reaches callback through
     * ImageCompressListener, which also gets sign, the request code and the context.
     */
    public static void handleCameraResult(final Context context, final String sign, int requestCode, int resultCode, final PictureUtil.ImageResultCallbacks callback) {
        if(resultCode == Activity.RESULT_OK && requestCode == 11 && !TextUtils.isEmpty(currentImagePath)) {
            Luban.get(context).load(new File(currentImagePath)).putGear(3).setCompressListener(new ImageCompressListener(callback, requestCode, sign, context)).launch();
        }

    }

    /**
     * Chains a crop after a camera (11) or pick (22) result. The source is the picked URI from
     * data for 22, or the stored camera URI for 11, and the crop is fixed to a 1:1 aspect ratio.
     */
    public static void startCrop(Object object, int requestCode, int resultCode, Intent data) {
        if((requestCode == 11 || requestCode == 22) && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if(requestCode == 22) {
                intent.setDataAndType(data.getData(), "image/*");
            }

            if(requestCode == 11) {
                intent.setDataAndType(cameraImageUri, "image/*");
            }

            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            Uri cropUri = null;
            File cropFile = new File(AppActivityManager.getInstance().getCurrentActivity().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cropUri = FileProvider.getUriForFile(AppActivityManager.getInstance().getCurrentActivity(), MyApplication.getInstance().getPackageName() + ".fileprovider", cropFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The output URI travels as an extra, and intent grant flags cover only the data
                // URI, so each activity that can handle the crop is given explicit read and write
                // access to the output file.
                List<ResolveInfo> resInfoList = AppActivityManager.getInstance().getCurrentActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for(ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    AppActivityManager.getInstance().getCurrentActivity().grantUriPermission(packageName, cropUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                cropUri = Uri.fromFile(cropFile);
            }

            // Recorded so handleCropResult can find the file; "return-data" false makes the crop
            // app write to this file rather than return the bitmap in the result Intent.
            cropOutputPath = cropFile.getPath();
            intent.putExtra("output", cropUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", true);
            int RESULT_CROP_PHOTO = cropRequestCode;
            if(!(object instanceof Activity)) {
                if(object instanceof Fragment) {
                    ((Fragment)object).startActivityForResult(intent, RESULT_CROP_PHOTO);
                } else if(object instanceof android.app.Fragment) {
                    ((android.app.Fragment)object).startActivityForResult(intent, RESULT_CROP_PHOTO);
                }
            } else {
                ((Activity)object).startActivityForResult(intent, RESULT_CROP_PHOTO);
            }
        }

    }

    /**
     * Acts on RESULT_OK with cropRequestCode only when startCrop has recorded an output path; the
     * cropped file is compressed and decoded, and the result goes to onImageReady.
     */
    public static void handleCropResult(final Context context, int requestCode, int resultCode, final PictureUtil.ImageResultCallbacks callback) {
        if(resultCode == Activity.RESULT_OK && requestCode == cropRequestCode) {
            if(!TextUtils.isEmpty(cropOutputPath)) {
                Bitmap bitmap = null;
                bitmap = BitmapFactory.decodeFile(CompressHelper.getDefault(context).compressToFile(new File(cropOutputPath)).getAbsolutePath());
                callback.onImageReady(bitmap);
            }
        }
    }

    /**
     * Accepts an Activity, a support Fragment, or a platform Fragment on API 23 or higher. For
     * example, a platform Fragment on API 21 fails the last test, reaches the first throw and gets
     * the SDK message; any other object gets the generic message.
     */
    private static void checkCaller(Object object) {
        boolean isActivity = object instanceof Activity;
        boolean isV4Fragment = object instanceof Fragment;
        boolean isFragment = object instanceof android.app.Fragment;
        boolean isMApi = Build.VERSION.SDK_INT >= 23;
        if(!isV4Fragment && !isActivity && (!isFragment || !isMApi)) {
            if(isFragment) {
                throw new IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment");
            } else {
                throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
            }
        }
    }

    /**
     * Returns null for a null bitmap or on IOException. Otherwise it encodes the JPEG at quality
     * 100 as Base64 with no padding and no line breaks, then replaces '+' with '-' while leaving
     * '/' unchanged, so "ab+c" becomes "ab-c".
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if(bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_PADDING | Base64.NO_WRAP).replace("+", "-");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Unlike the image methods, the storage permission is checked against the activity argument,
     * while the picker is started from object with request code 33.
     */
    public static void pickVideo(final Activity activity, Object object) {
        checkCaller(object);
        boolean permissionsResult = PermissionDispatcher.hasPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        if(permissionsResult) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("video/*");
            if(!(object instanceof Activity)) {
                if(object instanceof Fragment) {
                    ((Fragment)object).startActivityForResult(intent, 33);
                } else if(object instanceof android.app.Fragment) {
                    ((android.app.Fragment)object).startActivityForResult(intent, 33);
                }
            } else {
                ((Activity)object).startActivityForResult(intent, 33);
            }
        } else {
            PermissionDispatcher.requestPermissionsWithRationale(object, null, 55, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Passes the raw result Intent only for RESULT_OK, code 33 and non-null data; nothing is
     * called in any other case.
     */
    public static void handleVideoResult(int requestCode, int resultCode, Intent data, VideoResultCallback callback) {
        if(resultCode == Activity.RESULT_OK && requestCode == 33) {
            if(data != null) {
                callback.onVideoResult(data);
            }
        }
    }

    /**
     * A content URI is resolved through its "_data" column; an empty result or any exception from
     * the query or column lookup gives null after the stack trace is printed. A file URI returns
     * its path, and other schemes return null.
     */
    public static String getRealPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            try {
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    if (cursor.moveToFirst()) {
                        return cursor.getString(columnIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Callback for image results; the handlers here call onImageReady with the decoded Bitmap and
     * onError when a picked image path cannot be resolved.
     */
    public interface ImageResultCallbacks {
        void onError(Throwable throwable);

        void onCancel();

        void onImageReady(Bitmap bitmap);
    }

    /**
     * Callback for video results; it receives the picker's result Intent unchanged, so the
     * receiver resolves the video itself, for example with getRealPath.
     */
    public interface VideoResultCallback {
        void onVideoResult(Intent data);
    }
}
