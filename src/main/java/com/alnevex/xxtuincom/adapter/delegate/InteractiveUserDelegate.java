/*
 * Binds InteractiveUserItemModel rows that show the user's message in a bubble, a fixed 我 label
 * and an avatar. Glide fetches the avatar from model.headimgurl as a bitmap. It hands the bitmap
 * to an InteractiveUserImageTarget built with this delegate and the holder, so that target decides
 * how the image reaches the view.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.InteractiveUserItemModel;
import com.alnevex.xxtuincom.databinding.ItemInteractiveUserBinding;
import com.alnevex.xxtuincom.widget.bubbleview.BubbleTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class InteractiveUserDelegate extends BaseAdapterDelegate {
    private Context context;

    public InteractiveUserDelegate(Context context) {
        super(context, 1);
        this.context = context;
    }

    @NonNull
    @Override
    protected final Class<InteractiveUserItemModel> getModelClass() {
        return InteractiveUserItemModel.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new InteractiveViewHolder(
                DataBindingUtil.inflate(mLayoutInflater,
                        R.layout.item_interactive_user, null, false));
    }

    @Override
    public final void bindList(List list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {
        InteractiveUserItemModel model = (InteractiveUserItemModel) item;
        InteractiveViewHolder vh = (InteractiveViewHolder) holder;

        vh.speakText.setText(model.speak);
        // The label is the same on every row, whatever the model holds.
        vh.selfText.setText("我");

        File file = new File(context.getExternalFilesDir(null) + "pic/head.jpg");
        // Disk caching is off, so the avatar is not stored on disk between binds. Animation is
        // disabled, so the image appears without a transition.
        Glide.with(context).load(model.headimgurl)
                .asBitmap().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new InteractiveUserImageTarget(InteractiveUserDelegate.this, vh));
    }

    protected static final class InteractiveViewHolder extends RecyclerView.ViewHolder {

        /**
         * 自己
         */
        private final TextView selfText;
        /**
         * 说话
         */
        private final BubbleTextView speakText;
        /**
         * The avatar view, reachable from classes in the same package, unlike the two private
         * fields.
         */
        CircleImageView avatar;

        public InteractiveViewHolder(ItemInteractiveUserBinding binding) {
            super(binding.getRoot());
            this.selfText = binding.name;
            this.speakText = binding.text;
            this.avatar = binding.icon;
        }
    }
}
