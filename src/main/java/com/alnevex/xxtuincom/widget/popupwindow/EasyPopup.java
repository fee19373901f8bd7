/*
 * A concrete BasePopup that can be built with or without a context. It hands the created content
 * view to an optional viewListener, so callers can wire up the content's views without
 * subclassing.
 */
package com.alnevex.xxtuincom.widget.popupwindow;

import android.content.Context;
import android.view.View;

public class EasyPopup extends BasePopup<EasyPopup> {

    public interface OnViewListener {
        void onContentView(View contentView);
    }

    public OnViewListener viewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup(Context context) {
        this.mContext = context;
    }

    public EasyPopup() {
    }

    @Override
    protected final void onContentViewCreated(View contentView) {
        if (null != this.viewListener)
            this.viewListener.onContentView(contentView);
    }
}
