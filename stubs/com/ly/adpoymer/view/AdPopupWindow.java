// Stand-in for the ly.adpoymer popup window of a native ad.
package com.ly.adpoymer.view;

import android.content.Context;
import android.widget.PopupWindow;

public class AdPopupWindow extends PopupWindow {

    public AdPopupWindow(Context context) {
        super(context);
    }
}
