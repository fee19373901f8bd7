/*
 * Holds the views of a speech search screen: two texts, an image container, a WaterWaveView, an
 * ImageView and a WaveLikeSiriView, under a LinearLayout root. bindView checks the layout tag,
 * then the constructor fills seven slots through mapBindings and casts each one into its field. No
 * expressions are bound, so the only state is the dirty flag that invalidateAll sets to 0x1 and
 * executeBindings resets.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.WaterWaveView;
import com.alnevex.xxtuincom.widget.WaveLikeSiriView;

public class ActivitySpeechSearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Field names do not follow these ids. voiceImgLayout reads slot 3 (iv_voice_img),
        // waterWaveView reads slot 4 (Water_View), speechIcon reads slot 5 (tv_speech) and
        // waveLikeSiriView reads slot 6 (Siri_Wave).
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.iv_voice_img, 3);
        sViewsWithIds.put(R.id.Water_View, 4);
        sViewsWithIds.put(R.id.tv_speech, 5);
        sViewsWithIds.put(R.id.Siri_Wave, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final WaterWaveView waterWaveView;
    @NonNull
    public final WaveLikeSiriView waveLikeSiriView;

    @NonNull
    public final RelativeLayout voiceImgLayout;

    @NonNull
    public final ImageView speechIcon;

    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    private ActivitySpeechSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 plus the six ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.waveLikeSiriView = (WaveLikeSiriView) bindings[6];

        this.waterWaveView = (WaterWaveView) bindings[4];

        this.voiceImgLayout = (RelativeLayout) bindings[3];

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once bindView's check passed.
        this.rootLayout.setTag(null);
        // Slot 5 is the view with id tv_speech; the cast requires it to be an ImageView.
        this.speechIcon = (ImageView) bindings[5];

        this.tv1 = (TextView) bindings[1];
        this.tv2 = (TextView) bindings[2];
        setRootTag(root);
        // This requests the first rebind, leaving the flag at 0x1 until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is only touched under this monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // There are no observable fields to react to.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There are no bound views, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySpeechSearchBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_speech_search_0".equals(view.getTag())) {
            // This rejects roots from any other layout, or roots with no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpeechSearchBinding(component, view);
    }

}
