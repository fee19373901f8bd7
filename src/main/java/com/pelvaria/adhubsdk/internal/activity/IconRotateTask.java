/*
 * Builds back and forward icons on devices where BrowserActivityHandler cannot mirror a drawable.
 * The system play icon is used unchanged for forward and rotated 180 degrees into a new bitmap for
 * back. BrowserActivityHandler posts it once to the back button's queue.
 */
package com.pelvaria.adhubsdk.internal.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageButton;
import android.widget.ImageView;

final class IconRotateTask implements Runnable{
    final BrowserActivityHandler browserActivityHandler;
    final ImageButton forwardButton;
    final ImageButton backButton;

    IconRotateTask(BrowserActivityHandler browserActivityHandler1,final ImageButton forwardButton1,final ImageButton backButton1) {
        this.browserActivityHandler = browserActivityHandler1;
        forwardButton = forwardButton1;
        backButton = backButton1;
    }
    @Override
    public final void run() {
        Bitmap decodeResource = BitmapFactory.decodeResource(browserActivityHandler.activity.getResources(), android.R.drawable.ic_media_play);
        forwardButton.setImageBitmap(decodeResource);
        Matrix matrix = new Matrix();
        backButton.setScaleType(ImageView.ScaleType.MATRIX);
        matrix.postRotate(180.0f);
        // A 180-degree rotation keeps the bitmap's width and height but turns it both upside down
        // and left to right, so the arrow points the other way. The true flag enables filtering.
        Bitmap createBitmap = Bitmap.createBitmap(decodeResource, 0, 0, decodeResource.getWidth(), decodeResource.getHeight(), matrix, true);
        // MATRIX is set only transiently. Both buttons end with CENTER_INSIDE, so the icons fit
        // within the button bounds.
        backButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        forwardButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backButton.setImageBitmap(createBitmap);
    }
}
