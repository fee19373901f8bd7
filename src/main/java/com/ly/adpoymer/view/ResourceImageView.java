/*
 * An ImageView that shows an app resource by decoding it into a Bitmap and wrapping it in a
 * BitmapDrawable tied to this view's resources.
 */
package com.ly.adpoymer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ResourceImageView extends ImageView {
    public ResourceImageView(Context context) {
        super(context);
    }
    /**
     * The id must name a decodable image, because BitmapFactory.decodeResource returns null for a
     * resource it cannot decode.
     */
    public void setDrawable(int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap)); }
}
