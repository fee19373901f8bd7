/*
 * Binds FeedBackModel rows into data-bound items that show a name and, when the model's isSelect
 * is set, a dot and a selected state on the container. bindList reads the model from the list by
 * position. The holder keeps the three views taken from the binding, so each is looked up only
 * once.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.FeedBackModel;
import com.alnevex.xxtuincom.databinding.ItemFeedbackBinding;

import java.util.List;

public class FeedBackDelegate extends BaseAdapterDelegate {

    public FeedBackDelegate(Context context) {
        super(context, 1);
    }

    @NonNull
    @Override
    protected final Class<FeedBackModel> getModelClass() {
        return FeedBackModel.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        ItemFeedbackBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.item_feedback, parent, false);

        return new FeedBackViewHolder(binding);
    }

    /**
     * Binding happens here from the list, because bindItem is empty.
     */
    @Override
    public final void bindList(List list, int position, @NonNull RecyclerView.ViewHolder holder) {
        FeedBackViewHolder feedBackViewHolder = (FeedBackViewHolder) holder;
        FeedBackModel model = (FeedBackModel) list.get(position);

        // Both branches set the dot and the selected state, so a recycled holder never keeps the
        // previous row's selection.
        if (model.isSelect) {
            feedBackViewHolder.divider.setVisibility(View.VISIBLE);
            feedBackViewHolder.container.setSelected(true);
        } else {
            feedBackViewHolder.divider.setVisibility(View.GONE);
            feedBackViewHolder.container.setSelected(false);
        }
        feedBackViewHolder.nameText.setText(model.name);
    }

    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    protected static final class FeedBackViewHolder extends RecyclerView.ViewHolder {
        /**
         * 点
         */
        private final View divider;

        /**
         * Root layout whose selected flag follows model.isSelect.
         */
        private final RelativeLayout container;
        /**
         * 名字
         */
        private final TextView nameText;

        public FeedBackViewHolder(ItemFeedbackBinding binding) {
            super(binding.getRoot());
            this.divider = binding.dotView;
            this.container = binding.rootLayout;
            this.nameText = binding.tvText;
        }
    }
}
