/*
 * Binds the edit dialog layout, which holds a title, an EditText, two button texts and a message
 * text. bind checks the root tag, the constructor maps eight slots, and invalidateAll sets bit 0x1
 * and requests a rebind. executeBindings then applies the icon font to tvMessage once per
 * invalidation. dirtyFlags is the only shared state, and these methods read and write it under the
 * instance lock.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class LayoutDialogEditBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * Slot 1 has no id entry because mapBindings finds that view through its binding tag. The id
     * entries therefore start at slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.lny_edit, 3);
        viewsWithIds.put(R.id.et_content, 4);
        viewsWithIds.put(R.id.lny_btn, 5);
        viewsWithIds.put(R.id.tv_left, 6);
        viewsWithIds.put(R.id.tv_right, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.LinearLayout lnyBtn;
    @NonNull
    public final android.widget.LinearLayout lnyEdit;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This is the only view that this binding writes to: executeBindings applies the icon font to
     * it.
     */
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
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

    private LayoutDialogEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 slots are the root, the tag-found message view in slot 1, and the six id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.etContent = (android.widget.EditText) bindings[4];
        this.lnyBtn = (android.widget.LinearLayout) bindings[5];
        this.lnyEdit = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[1];
        // Clears the tag through which mapBindings located this view.
        this.tvMessage.setTag(null);
        this.tvLeft = (android.widget.TextView) bindings[6];
        this.tvRight = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first executeBindings pass applies the font.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The copy and reset happen under the lock, and the view call happens outside it. A
        // concurrent invalidateAll is therefore kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The font is applied only when bit 0x1 is set. A second executeBindings without an invalidateAll in between does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // The flag true is passed unconditionally, because this binding has no variables that
            // could change it.
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.tvMessage, true);
        }
    }
    @NonNull
    public static LayoutDialogEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_dialog_edit_0".equals(view.getTag())) {
            // Any other tag, including null, throws before the casts could see a view of the wrong
            // layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDialogEditBinding(bindingComponent, view);
    }

}
