package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

/**
 * Binding for layout activity_correction; the only one here whose executeBindings does work, on the five hint
 * texts.
 */
public class ActivityCorrectionBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final LinearLayout brtLayout;
    @NonNull
    public final LinearLayout messageErrorLayout;
    @NonNull
    public final LinearLayout noMessageErrorLayout;
    @NonNull
    public final LinearLayout routeErrorLayout;
    @NonNull
    public final LinearLayout saveEventLayout;
    @NonNull
    private final TextView firstHintText;
    @NonNull
    private final TextView fifthHintText;
    @NonNull
    private final TextView fourthHintText;
    @NonNull
    private final TextView thirdHintText;
    @NonNull
    private final TextView secondHintText;
    @NonNull
    public final TextView messageErrorText;
    @NonNull
    public final TextView noMessageErrorText;
    @NonNull
    public final TextView routeErrorText;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1; bit 0x1 is the only one executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    private ActivityCorrectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 14 must cover slots 0 to 13. Slots 6 to 13 come from viewsWithIds; slots 0 to
        // 5 have no entry there and are the six whose tags are cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.brtLayout = (LinearLayout) bindings[13];
        this.messageErrorLayout = (LinearLayout) bindings[8];
        this.noMessageErrorLayout = (LinearLayout) bindings[10];
        this.routeErrorLayout = (LinearLayout) bindings[6];
        this.saveEventLayout = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // If this is the view given to bind, binding it a second time fails the tag check.
        this.rootLayout.setTag(null);
        // Hint texts are slots 1 to 5 in order first to fifth, though the fields are declared in a
        // different order.
        this.firstHintText = (TextView) bindings[1];
        this.firstHintText.setTag(null);
        this.secondHintText = (TextView) bindings[2];
        this.secondHintText.setTag(null);
        this.thirdHintText = (TextView) bindings[3];
        this.thirdHintText.setTag(null);
        this.fourthHintText = (TextView) bindings[4];
        this.fourthHintText.setTag(null);
        this.fifthHintText = (TextView) bindings[5];
        this.fifthHintText.setTag(null);
        this.messageErrorText = (TextView) bindings[9];
        this.noMessageErrorText = (TextView) bindings[11];
        this.routeErrorText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields in this layout.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    // Applies the text view adapter to the five bound text views on a full rebind.
    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared in one locked step, so an invalidateAll during the adapter calls
        // sets 0x1 again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll, so every full rebind applies the adapter again; a pass with the
        // bit clear touches no views.
        if ((dirtyFlags & 0x1L) != 0) {
            // All five hint texts get the same value true.
            TextViewBindingAdapter.setTextFlag(this.firstHintText, true);
            TextViewBindingAdapter.setTextFlag(this.secondHintText, true);
            TextViewBindingAdapter.setTextFlag(this.thirdHintText, true);
            TextViewBindingAdapter.setTextFlag(this.fourthHintText, true);
            TextViewBindingAdapter.setTextFlag(this.fifthHintText, true);
        }
    }
    static {
        // Only slots 6 to 13 are listed; each layout id is followed by the text id of the next
        // slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_route_error, 6);
        viewsWithIds.put(R.id.tv_route_error, 7);
        viewsWithIds.put(R.id.layout_message_error, 8);
        viewsWithIds.put(R.id.tv_message_error, 9);
        viewsWithIds.put(R.id.layout_no_message_error, 10);
        viewsWithIds.put(R.id.tv_no_message_error, 11);
        viewsWithIds.put(R.id.layout_save_event, 12);
        viewsWithIds.put(R.id.layout_brt, 13);
    }
    @NonNull
    public static ActivityCorrectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // A null or different tag throws; the "_0" suffix must match exactly.
        if (!"layout/activity_correction_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityCorrectionBinding(component, view);
    }
}
