package com.alnevex.xxtuincom.widget.popupwindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Vertical placement of a popup relative to its anchor view.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {
}
