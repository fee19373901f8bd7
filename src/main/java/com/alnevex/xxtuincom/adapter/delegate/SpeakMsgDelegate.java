package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

public class SpeakMsgDelegate extends ViewHolderAdapterDelegate {

    /**
     * Only subclasses or same-package code can construct it; it passes the context and 0 to the
     * base class.
     */
    protected SpeakMsgDelegate(Context context) {
        super(context, 0);
    }

    @NonNull
    @Override
    protected final Class<StationMsgModel> getModelClass() {
        return null;
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull BaseViewHolder holder) {

    }


    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        return null;
    }

}
