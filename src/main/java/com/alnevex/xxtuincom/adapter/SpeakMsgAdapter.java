/*
 * A RecyclerView adapter for a list of message texts. It does not use the delegate base class.
 * Each row is inflated through data binding and shows the item's message. A tap is routed through
 * SpeakMsgClickListener to itemClickListener with that row's result.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.SpeakMsgResult;
import com.alnevex.xxtuincom.databinding.ItemSpeakMsgBinding;

import java.util.ArrayList;
import java.util.List;

public class SpeakMsgAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable; callers replace or fill it and must notify the adapter for changes to
     * show.
     */
    public List<SpeakMsgResult> mList = new ArrayList<>();
    public interface OnItemClickListener {
        void onItemClick(SpeakMsgResult msgResult);
    }

    /**
     * May stay null; the click handler checks it at tap time, so it can be set after rows are
     * bound.
     */
    public OnItemClickListener itemClickListener;
    private Context mContext;

    public SpeakMsgAdapter(Context context) {
        mContext = context;
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor's context rather than the parent's.
        ItemSpeakMsgBinding binding = (ItemSpeakMsgBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_speak_msg, parent, false);
        // Only the root view is passed on; the holder gets the binding back from it.
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SpeakMsgResult speakRouteResult = mList.get(position);
        viewHolder.binding.msgText.setText(speakRouteResult.message);
        // A fresh listener is made on each bind, so a recycled row reports the item it currently
        // shows.
        viewHolder.binding.msgLayout.setOnClickListener(new SpeakMsgClickListener(this, speakRouteResult));
        // A TextView set to marquee ellipsizing only scrolls while selected.
        viewHolder.binding.msgText.setSelected(true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSpeakMsgBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // getBinding finds the binding because the view was inflated through DataBindingUtil
            // in onCreateViewHolder.
            binding = (ItemSpeakMsgBinding) DataBindingUtil.getBinding(itemView);
        }
    }
}
