/*
 * Binds the fragment_myself layout, a coordinator root with an app bar, profile header and menu
 * rows, to typed fields. It also applies the icon font to six private text views. Those six sit in
 * slots 1 to 6, which are absent from viewIdMap, so mapBindings fills them from their own tags.
 * The constructor then clears those tags. invalidateAll sets bit 0x1, and the next executeBindings
 * reads and clears the flags under the lock. If the bit was set, it calls
 * TextViewBindingAdapter.setIconFont(view, true) on each of the six. It is the only binding among
 * these six classes whose executeBindings touches views.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMyselfBinding extends ViewDataBinding {

    /**
     * No included layouts. All 28 slots come from this layout's own views.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout aboutUsLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout checkNewVersionLayout;
    @NonNull
    public final LinearLayout clearLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final ImageView redPackageIcon;
    @NonNull
    public final ImageView redPackageDeleteIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout patternLayout;
    /**
     * These six private text views receive the icon font in executeBindings. They are not exposed
     * because nothing outside reads them.
     */
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;
    @NonNull
    private final TextView fifthText;
    @NonNull
    private final TextView sixthText;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final RelativeLayout preferentialLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView patternText;
    @NonNull
    public final TextView redPackageText;
    @NonNull
    public final TextView userNameText;

    /**
     * Bit 0x1 requests the icon-font pass. The initial -1 is replaced by 0x1 in the constructor
     * before any pass reads it.
     */
    private long dirtyFlags = -1;

    private FragmentMyselfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Length 28 covers slots 0 to 27. Slot 0 is the root and slots 1 to 6 are the tagged icon
        // texts. Slots 7 to 27 come from viewIdMap, so R.id.iv_red_package_delete (24) becomes
        // redPackageDeleteIcon, an ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap);
        this.aboutUsLayout = (LinearLayout) bindings[25];
        this.appBar = (AppBarLayout) bindings[7];
        this.backButton = (ImageView) bindings[13];
        this.checkNewVersionLayout = (LinearLayout) bindings[27];
        this.clearLayout = (LinearLayout) bindings[26];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, so bind cannot succeed twice on the same view.
        rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[8];
        this.headImage = (CircleImageView) bindings[9];
        this.redPackageIcon = (ImageView) bindings[22];
        this.redPackageDeleteIcon = (ImageView) bindings[24];
        this.settingsIcon = (ImageView) bindings[12];
        this.couponLayout = (LinearLayout) bindings[19];
        this.feedbackLayout = (LinearLayout) bindings[17];
        this.patternLayout = (LinearLayout) bindings[15];
        this.firstText = (TextView) bindings[1];
        // Each icon text's lookup tag is cleared after resolving, just as the root's is, leaving
        // these text views with no tag.
        firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        thirdText.setTag(null);
        this.fourthText = (TextView) bindings[4];
        fourthText.setTag(null);
        this.fifthText = (TextView) bindings[5];
        fifthText.setTag(null);
        this.sixthText = (TextView) bindings[6];
        sixthText.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[14];
        this.preferentialLayout = (RelativeLayout) bindings[21];
        this.couponText = (TextView) bindings[20];
        this.feedbackText = (TextView) bindings[18];
        this.loginText = (TextView) bindings[11];
        this.patternText = (TextView) bindings[16];
        this.redPackageText = (TextView) bindings[23];
        this.userNameText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that applies the icon font. Without it, the six texts would keep
        // their layout font until some later rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static FragmentMyselfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Checks only the tag. A null tag or another layout's tag throws before construction.
        if (!"layout/fragment_myself_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyselfBinding(bindingComponent, view);
    }

    static {
        // Starts at 7 because slots 1 to 6 are the tagged text views and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 7);
        viewIdMap.put(R.id.iv_bg, 8);
        viewIdMap.put(R.id.iv_head, 9);
        viewIdMap.put(R.id.tv_user_name, 10);
        viewIdMap.put(R.id.tv_login, 11);
        viewIdMap.put(R.id.iv_settings, 12);
        viewIdMap.put(R.id.back, 13);
        viewIdMap.put(R.id.nslv_content, 14);
        viewIdMap.put(R.id.lny_pattern, 15);
        viewIdMap.put(R.id.tv_pattern, 16);
        viewIdMap.put(R.id.lny_feedback, 17);
        viewIdMap.put(R.id.tv_feedback, 18);
        viewIdMap.put(R.id.lny_coupon, 19);
        viewIdMap.put(R.id.tv_coupon, 20);
        viewIdMap.put(R.id.rv_preferential, 21);
        viewIdMap.put(R.id.iv_red_package, 22);
        viewIdMap.put(R.id.tv_red_package_text, 23);
        viewIdMap.put(R.id.iv_red_package_delete, 24);
        viewIdMap.put(R.id.about_us, 25);
        viewIdMap.put(R.id.clear, 26);
        viewIdMap.put(R.id.check_new_version, 27);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {

        return false;
    }

    @Override
    protected final void executeBindings() {

        // The local copy shadows the field, so the flags are tested after the lock is released.
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a concurrent invalidateAll either
            // lands in this pass or leaves 0x1 set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit ever set, by invalidateAll. A pass that finds the flags already 0
        // skips the font calls.
        if ((dirtyFlags & 0x1L) != 0) {
            // The same adapter call with true is made on each of the six icon texts in turn.
            TextViewBindingAdapter.setIconFont(this.firstText, true);
            TextViewBindingAdapter.setIconFont(this.secondText, true);
            TextViewBindingAdapter.setIconFont(this.thirdText, true);
            TextViewBindingAdapter.setIconFont(this.fourthText, true);
            TextViewBindingAdapter.setIconFont(this.fifthText, true);
            TextViewBindingAdapter.setIconFont(this.sixthText, true);
        }
    }
}
