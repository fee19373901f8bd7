package com.alnevex.xxtuincom.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.widget.PopupWindowCompat;
import android.transition.Transition;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base for popups anchored to a view. T is the concrete subclass, so chained calls return it. The
 * instance is also the window's dismiss listener. Call createPopup before the setters that touch
 * popupWindow directly.
 */
public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {
    PopupWindow popupWindow;
    View mAnchorView;
    private int mLayoutId;
    private View mContentView;
    Context mContext;
    private int animationStyle;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private boolean mFocusable = true;
    private boolean outsideTouchable = true;
    int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * dim the background while the popup is showing
     */
    public boolean dimBackground;
    public float dimAlpha = 0.7f;
    @ColorInt
    private int dimColor = Color.BLACK;
    private ViewGroup overlayContainer;

    /**
     * when false, the popup handles the back key and outside touches itself
     */
    public boolean customKeyHandling = true;

    /**
     * @see YGravity
     */
    int verticalGravity = 2;
    /**
     * @see XGravity
     */
    int horizontalGravity = 1;
    int mOffsetX;
    int mOffsetY;
    /**
     * @see PopupWindow#setInputMethodMode(int)
     */
    private int inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE;
    /**
     * @see PopupWindow#setSoftInputMode(int)
     */
    private int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
    /**
     * pending to re-layout
     */
    boolean pendingLayout = false;
    boolean measured = false;
    OnRealWHAlreadyListener realWHListener;
    /**
     * set once the popup has been shown at an anchor, so later layouts update its position
     */
    boolean anchored = false;

    private Transition enterTransition;
    private Transition exitTransition;

    /**
     * Returns the x offset from the anchor's left edge, added to the caller's offset. Gravity 0
     * centers on the anchor, 1 puts it left, 2 right, 4 aligns right edges, and any other value
     * aligns left edges. Example: anchor 100, content 60, offset 0, gravity 0 gives 50 - 30 = 20.
     */
    static int computeXOffset(View anchor, int gravity, int contentWidth, int offsetX) {
        switch (gravity) {
            case 0:
                // centered on the anchor
                offsetX += anchor.getWidth() / 2 - contentWidth / 2;
                break;
            case 1:
                // left of the anchor
                offsetX -= contentWidth;
                break;
            case 2:
                // right of the anchor
                offsetX += anchor.getWidth();
                break;
            case 4:
                // right edges aligned
                offsetX -= (contentWidth - anchor.getWidth());
                break;
            default:
                // left edges aligned
                break;
        }
        return offsetX;
    }

    /**
     * A drop-down sits below the anchor by default, so offsets are measured from the anchor's
     * bottom edge. Example: anchor 40 high, content 100, gravity 1 gives -140, which puts the
     * content's bottom at the anchor's top. Gravity 2 and unknown values leave it below.
     */
    static int computeYOffset(View anchor, int gravity, int contentHeight, int offsetY) {
        switch (gravity) {
            case 0:
                // centered on the anchor
                offsetY -= (anchor.getHeight() / 2 + contentHeight / 2);
                break;
            case 1:
                // above the anchor
                offsetY -= (anchor.getHeight() + contentHeight);
                break;
            case 3:
                // top edges aligned
                offsetY -= anchor.getHeight();
                break;
            case 4:
                // bottom edges aligned
                offsetY-=(contentHeight);
                break;
            default:
                // below the anchor
                break;
        }
        return offsetY;
    }

    /**
     * Reuses an existing window. It inflates from the layout id only when no content view is held.
     * It throws IllegalArgumentException when neither a layout id nor a context is set.
     */
    public final T createPopup() {
        if (null == popupWindow) {
            popupWindow = new PopupWindow();
        }
        if (this.mContentView == null) {
            if (this.mLayoutId == 0 || null == mContext) {
                throw new IllegalArgumentException("The content view is null,the layoutId=" + this.mLayoutId + ",context=" + this.mContext);
            }
            View contentView = LayoutInflater.from(this.mContext).inflate(this.mLayoutId, null);
            this.mContentView = contentView;
        }
        this.popupWindow.setContentView(this.mContentView);

        // Positive sizes, WRAP_CONTENT and MATCH_PARENT pass through. Any other negative value
        // falls back to WRAP_CONTENT.
        if (mWidth > 0 || mWidth == WindowManager.LayoutParams.WRAP_CONTENT || mWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setWidth(mWidth);
        } else {
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        }

        if (mHeight > 0 || mHeight == WindowManager.LayoutParams.WRAP_CONTENT || mHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            popupWindow.setHeight(mHeight);
        } else {
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        final View contentView = getContentView();
        // Measuring with unspecified specs gives showAsDropDown a real size before the first
        // layout. MATCH_PARENT is replaced by the measured size here as well.
        if (mWidth <= 0 || mHeight <= 0) {
            // measure the content up front to get its width and height
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (mWidth <= 0) {
                mWidth = contentView.getMeasuredWidth();
            }
            if (mHeight <= 0) {
                mHeight = contentView.getMeasuredHeight();
            }
        }
        // The listener later overwrites mWidth/mHeight with the laid-out size and moves the popup
        // if it is already showing.
        addLayoutListener();
        popupWindow.setInputMethodMode(this.inputMethodMode);
        popupWindow.setSoftInputMode(this.softInputMode);
        // The subclass hook runs once the content is set and sized, before focus and touch are
        // configured.
        onContentViewCreated(this.mContentView);

        if (this.animationStyle != 0) {
            this.popupWindow.setAnimationStyle(this.animationStyle);
        }
        // With a null background the window does not close itself on back or outside touch. The
        // focusable content view gets the back key, and the interceptor swallows outside touches.
        if (!customKeyHandling) {
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(false);
            this.popupWindow.setBackgroundDrawable(null);
            this.popupWindow.getContentView().setFocusable(true);
            this.popupWindow.getContentView().setFocusableInTouchMode(true);
            this.popupWindow.getContentView().setOnKeyListener(new BasePopupKeyListener(this));
            this.popupWindow.setTouchInterceptor(new BasePopupTouchListener(this));
        } else {
            popupWindow.setFocusable(mFocusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.setOnDismissListener(this);
        // Popup window transitions exist only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            if (enterTransition != null) {
                popupWindow.setEnterTransition(enterTransition);
            }
            if (exitTransition != null) {
                popupWindow.setExitTransition(exitTransition);
            }
        }
        return (T) this;
    }

    private void addLayoutListener() {
        this.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new BasePopupLayoutListener(this));
    }

    /**
     * Content view identifier
     *
     * @param context  context
     * @param layoutId contentView id
     * @return the type current popup's subclass;
     */
    public final T setContentView(Context context, @LayoutRes int layoutId) {
        // Clearing the held view makes the next createPopup inflate the new layout. A window
        // already created keeps its old content until then.
        this.mContext = context;
        this.mContentView = null;
        this.mLayoutId = layoutId;
        return (T) this;
    }

    /**
     * Disable focus
     *
     * @return current instance
     */
    public final T disableFocus() {
        // Requires createPopup to have run. A later createPopup resets focus from mFocusable.
        this.popupWindow.setFocusable(false);
        return (T) this;
    }


    /**
     * Disable outside touch event.
     *
     * @return current instance.
     */
    public final T disableOutsideTouch() {
        this.popupWindow.setOutsideTouchable(false);
        return (T) this;
    }

    /**
     * enable  popup window touch event.
     *
     * @return current instance
     */
    public final T enableTouch() {
        this.popupWindow.setTouchable(true);
        return (T) this;
    }


    /**
     * show the popup window use the parent view
     * <p>
     * If the content size is captured later by the layout listener, the popup is laid out again.
     *
     * @param anchor   the parent view
     * @param yGravity the gravity of y
     * @param xGravity the gravity of x
     * @param xOffset  the offset which x you want to add.
     * @param yOffset  the offset which y you want to add.
     */
    public final void showAsDropDown(@NonNull View anchor, @YGravity int yGravity, @XGravity int xGravity, int xOffset, int yOffset) {
        // Creates the window if needed. It stores the anchor, offsets and gravities so the layout
        // listener can recompute the same position.
        if (!anchored) {
            anchored = true;
        }
        if (null == popupWindow) {
            createPopup();
        }
        mAnchorView = anchor;
        mOffsetX = xOffset;
        mOffsetY = yOffset;
        this.verticalGravity = yGravity;
        this.horizontalGravity = xGravity;
        // View overlays exist only from API 18. Alpha 0.7 becomes (int) 178.5 = 178. onDismiss
        // removes the drawable by clearing the whole overlay.
        if (Build.VERSION.SDK_INT >= 18) {
            if (dimBackground) {
                if (overlayContainer != null) {
                    ViewGroup container = overlayContainer;
                    Drawable dimDrawable = new ColorDrawable(dimColor);
                    dimDrawable.setBounds(0, 0, container.getWidth(), container.getHeight());
                    dimDrawable.setAlpha((int) (dimAlpha * 255));
                    container.getOverlay().add(dimDrawable);
                } else if(getContentView() !=null && getContentView().getContext() !=null && getContentView().getContext() instanceof Activity){
                    ViewGroup decorView = (ViewGroup) ((Activity) getContentView().getContext()).getWindow().getDecorView().getRootView();
                    Drawable dimDrawable = new ColorDrawable(dimColor);
                    dimDrawable.setBounds(0, 0, decorView.getWidth(), decorView.getHeight());
                    dimDrawable.setAlpha((int) (dimAlpha * 255));
                    decorView.getOverlay().add(dimDrawable);
                }
            }
        }
        //当捕获布局大小之后，必须刷新Popup的布局
        final int x = computeXOffset(anchor, xGravity, mWidth, mOffsetX);
        final int y = computeYOffset(anchor, yGravity, mHeight, mOffsetY);
        // While the real size is still pending, a new listener repositions the popup once layout
        // completes.
        if (pendingLayout) {
            addLayoutListener();
        }
        // NO_GRAVITY keeps x measured from the anchor's left edge, as computeXOffset assumes.
        PopupWindowCompat.showAsDropDown(this.popupWindow, anchor, x, y, Gravity.NO_GRAVITY);
    }

    /**
     * Get root view of the popup window.
     *
     * @return root view if successful,null if otherwise.
     */
    public final View getContentView() {
        // Null until createPopup has run.
        if (null != popupWindow) {
            return this.popupWindow.getContentView();
        }
        return null;
    }

    /**
     * If a popup is showing.
     *
     * @return true if successful,false if otherwise.
     */
    public final boolean isShowing() {
        if (null != this.popupWindow && this.popupWindow.isShowing()) {
            return true;
        }
        return false;
    }


    public final void dismiss() {
        if (null != this.popupWindow) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (this.mOnDismissListener != null) {
            this.mOnDismissListener.onDismiss();
        }
        if (Build.VERSION.SDK_INT >= 18) {
            if (dimBackground) {
                if (overlayContainer != null) {
                    overlayContainer.getOverlay().clear();
                } else if(getContentView()!=null && getContentView().getContext() instanceof Activity){
                    Activity activity = (Activity) getContentView().getContext();
                    if (activity != null) {
                        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
                        decorView.getOverlay().clear();
                    }
                }
            }
        }

        if (null != popupWindow && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }


    /**
     * The content view was created on Created the popup window
     *
     * @param contentView the contentView
     * @see #createPopup()
     * @see #setContentView(Context, int)
     */
    protected abstract void onContentViewCreated(View contentView);


    public interface OnRealWHAlreadyListener {
    }
}
