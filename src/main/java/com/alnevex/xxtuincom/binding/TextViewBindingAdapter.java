package com.alnevex.xxtuincom.binding;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.alnevex.until.R;
import com.alnevex.xxtuincom.MyApplication;

/**
 * Binding adapters for TextViews, called from the bindings' executeBindings.
 */
public class TextViewBindingAdapter {

    /**
     * Shows the text in the app's icon font.
     */
    public static void setIconFont(TextView view, boolean iconFont) {
        if (iconFont) {
            view.setTypeface(MyApplication.getInstance().iconFont);
        }
    }

    /**
     * Shows the text in the library's icon font (the string resource font_path names its asset).
     */
    public static void setGjjhIconFont(TextView view, boolean iconFont) {
        if (iconFont) {
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(),
                    view.getContext().getString(R.string.font_path)));
        }
    }

    /**
     * Underlines the text.
     */
    public static void setTextFlag(TextView view, boolean underline) {
        if (underline) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
