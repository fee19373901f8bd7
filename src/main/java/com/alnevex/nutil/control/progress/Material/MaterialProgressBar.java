/*
 * Plain ProgressBar subclass with no behavior of its own. Its three constructors pass their
 * arguments to the matching ProgressBar constructors, so XML inflation and styles work as they do
 * for ProgressBar.
 */
package com.alnevex.nutil.control.progress.Material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 进度条（下载、网页加载进度）
 */
public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(Context context) {
        super(context);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
