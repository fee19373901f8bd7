/*
 * Fills a chat-style visitor row with a nickname, a speech bubble text and an avatar.
 * onCreateViewHolder inflates item_interactive_visitor, and InteractiveViewHolder caches its name,
 * text and icon views. bindItem casts the model and holder, sets both texts, then calls loadImage.
 * loadImage starts a Glide bitmap request whose result goes to an InteractiveVisitorImageTarget
 * built from this delegate and the holder. The avatarTarget field is shared by all rows and
 * overwritten on every bind, and bindList is left empty.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.InteractiveVisitorItemModel;
import com.alnevex.xxtuincom.databinding.ItemInteractiveVisitorBinding;
import com.alnevex.xxtuincom.widget.bubbleview.BubbleTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InteractiveVisitorDelegate extends BaseAdapterDelegate {

    private Context context;

    public InteractiveVisitorDelegate(Context context) {
        super(context,2);
        this.context = context;
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both casts are unchecked, so an item or holder of another type throws ClassCastException
        // here.
        InteractiveVisitorItemModel item = (InteractiveVisitorItemModel) o;
        InteractiveViewHolder holder = (InteractiveViewHolder) viewHolder;
        holder.nicknameView.setText(item.nickname);
        holder.speakView.setText(item.speak);
        loadImage(item.headimgurl, holder);
    }

    @NonNull
    @Override
    protected final Class<InteractiveVisitorItemModel> getModelClass() {
        return InteractiveVisitorItemModel.class;
    }

    @Override
    public final void bindList(List o, int position, @NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With a null parent and attachToRoot false, the row is inflated detached, so layout_
        // attributes on the layout's root are not applied against the RecyclerView.
        return new InteractiveViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_interactive_visitor, null, false));
    }
    /**
     * Holds only the target of the most recent loadImage call; binding ten rows leaves it pointing
     * at the tenth row's target.
     */
    SimpleTarget<Bitmap> avatarTarget;

    private void loadImage(String url, final InteractiveViewHolder holder) {


        // Typed Object so the same variable can carry either the URL String or an int drawable id
        // into manager.load.
        Object avatar;
        avatar = url;
        RequestManager manager = Glide.with(context);
        // Fall back to the default avatar when no image url is set
        if (avatar == null) {
            // Only null falls back here; an empty URL string is passed to Glide unchanged.
            avatar = R.drawable.default_driver;
        }

        avatarTarget = (SimpleTarget) ((DrawableTypeRequest) manager.load(avatar))
                .asBitmap()
                .into(new InteractiveVisitorImageTarget(InteractiveVisitorDelegate.this,holder));
    }


    /**
     * avatarView is package-private and non-final, unlike the two text views, so other code in
     * this package can reach it.
     */
    protected static final class InteractiveViewHolder extends RecyclerView.ViewHolder{
        CircleImageView avatarView;
        private final TextView nicknameView;
        private final BubbleTextView speakView;
        public InteractiveViewHolder(ItemInteractiveVisitorBinding itemBinding) {
            super(itemBinding.getRoot());
            this.nicknameView = itemBinding.name;
            this.speakView = itemBinding.text;
            this.avatarView = itemBinding.icon;
        }
    }

}
