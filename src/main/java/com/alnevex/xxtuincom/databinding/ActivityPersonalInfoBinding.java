/*
 * Binds the personal-information screen: a CoordinatorLayout root, a FrameLayout, a round head
 * image, six LinearLayout rows with their TextViews, a quit TextView and five detail TextViews.
 * mapBindings fills twenty slots, with slot 0 the root, slots 1 to 5 the detail TextViews that
 * carry layout tags, and slots 6 to 19 the views in viewIdMap. The only data work is in
 * executeBindings, which passes each detail TextView to TextViewBindingAdapter.setIconFont with
 * true whenever bit 0x1 is set. Since no field is observed, only invalidateAll sets that bit, once
 * in the constructor and again on any later call.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Numbering starts at 6 because slots 1 to 5 already belong to the tagged detail
        // TextViews, which need no id entry.
        viewIdMap.put(R.id.frame_layout, 6);
        viewIdMap.put(R.id.lny_phone, 7);
        viewIdMap.put(R.id.tv_phone, 8);
        viewIdMap.put(R.id.lny_head, 9);
        viewIdMap.put(R.id.iv_head, 10);
        viewIdMap.put(R.id.lny_name, 11);
        viewIdMap.put(R.id.tv_name, 12);
        viewIdMap.put(R.id.lny_sex, 13);
        viewIdMap.put(R.id.tv_sex, 14);
        viewIdMap.put(R.id.lny_age, 15);
        viewIdMap.put(R.id.tv_age, 16);
        viewIdMap.put(R.id.lny_industry, 17);
        viewIdMap.put(R.id.tv_industry, 18);
        viewIdMap.put(R.id.tv_quit2, 19);
    }
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final LinearLayout lnyAge;
    @NonNull
    public final LinearLayout lnyHead;
    @NonNull
    public final LinearLayout lnyIndustry;
    @NonNull
    public final LinearLayout lnyName;
    @NonNull
    public final LinearLayout lnyPhone;
    @NonNull
    public final LinearLayout lnySex;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQuit2;
    @NonNull
    public final TextView tvSex;
    /**
     * The five detail TextViews are private because only executeBindings uses them, and they are
     * found through their layout tags rather than by id.
     */
    @NonNull
    private final TextView tvDetail1;
    @NonNull
    private final TextView tvDetail2;
    @NonNull
    private final TextView tvDetail3;
    @NonNull
    private final TextView tvDetail4;
    @NonNull
    private final TextView tvDetail5;
    private long dirtyFlags = -1L;
    private ActivityPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includes, viewIdMap);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[6];
        this.ivHead = (CircleImageView) bindings[10];
        this.lnyAge = (LinearLayout) bindings[15];
        this.lnyHead = (LinearLayout) bindings[9];
        this.lnyIndustry = (LinearLayout) bindings[17];
        this.lnyName = (LinearLayout) bindings[11];
        this.lnyPhone = (LinearLayout) bindings[7];
        this.lnySex = (LinearLayout) bindings[13];
        // Each detail TextView's tag is cleared once the view is taken from its slot, since the
        // tag served only to find it.
        this.tvDetail1 = (TextView) bindings[1];
        this.tvDetail1.setTag(null);
        this.tvDetail2 = (TextView) bindings[2];
        this.tvDetail2.setTag(null);
        this.tvDetail3 = (TextView) bindings[3];
        this.tvDetail3.setTag(null);
        this.tvDetail4 = (TextView) bindings[4];
        this.tvDetail4.setTag(null);
        this.tvDetail5 = (TextView) bindings[5];
        this.tvDetail5.setTag(null);
        this.tvAge = (TextView) bindings[16];
        this.tvIndustry = (TextView) bindings[18];
        this.tvName = (TextView) bindings[12];
        this.tvPhone = (TextView) bindings[8];
        this.tvQuit2 = (TextView) bindings[19];
        this.tvSex = (TextView) bindings[14];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // This layout observes no fields
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copies the flags into a local and zeroes the field under the lock, then does the view
        // work outside it, so an invalidateAll that runs during the pass sets the field again and
        // a further pass follows instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the field holds 0x1, and 0x1 & 0x1 is nonzero, so all
        // five TextViews get setIconFont, while a later pass that copies 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.tvDetail1, true);
            TextViewBindingAdapter.setIconFont(this.tvDetail2, true);
            TextViewBindingAdapter.setIconFont(this.tvDetail3, true);
            TextViewBindingAdapter.setIconFont(this.tvDetail4, true);
            TextViewBindingAdapter.setIconFont(this.tvDetail5, true);
        }
    }

    @NonNull
    public static ActivityPersonalInfoBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
}
