/*
 * Runs after the popup's content view is laid out. It removes itself so it fires once per
 * registration, stores the real laid-out width and height back into the BasePopup and marks it
 * measured. If the popup is already showing at an anchor, it then moves and resizes the window
 * using the same gravity offset rules as showAsDropDown.
 */
package com.alnevex.xxtuincom.widget.popupwindow;

import android.view.ViewTreeObserver;

final class BasePopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BasePopup popup;

    BasePopupLayoutListener(BasePopup basePopup) {
        this.popup = basePopup;
    }

    @Override
    public final void onGlobalLayout() {
        //去除布局变化监听
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        //获取View的真实高度
        popup.mWidth = popup.getContentView().getWidth();
        popup.mHeight = popup.getContentView().getHeight();

        popup.measured = true;
        // Clearing pendingLayout stops showAsDropDown from registering another listener on later
        // shows.
        popup.pendingLayout = false;

        if (popup.realWHListener != null) {
            if (popup.mAnchorView != null) {
                popup.mAnchorView.getWidth();
            }
            if (popup.mAnchorView != null) {
                popup.mAnchorView.getHeight();
            }
        }
        //重新布局
        if (popup.isShowing() && popup.anchored) {
            // The offsets are recomputed from the real size, so a popup placed above its anchor
            // with a measured height of 120 that lays out at 150 is moved up by another 30.
            if (popup.popupWindow != null)
                popup.popupWindow.update(
                        popup.mAnchorView,
                        BasePopup.computeXOffset(popup.mAnchorView, popup.horizontalGravity, popup.mWidth, popup.mOffsetX),
                        BasePopup.computeYOffset(popup.mAnchorView, popup.verticalGravity, popup.mHeight, popup.mOffsetY),
                        popup.mWidth,
                        popup.mHeight
                );
        }
    }
}
