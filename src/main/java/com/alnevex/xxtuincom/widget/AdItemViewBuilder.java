/*
 * Builds one ad page for AdManager. It inflates viewpager_item and fills the title and both
 * content views, turning escaped newlines into real ones through AppTool. It then picks visibility
 * and background by ad type. If the image view is still visible after that, it starts a Glide
 * bitmap load from element.pic into an AdImageTarget, which swaps the loading view for the image
 * once the bitmap arrives.
 */
package com.alnevex.xxtuincom.widget;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.alnevex.nutil.widget.adInfo.AdManager;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.tool.AppTool;

final class AdItemViewBuilder implements AdManager.OnAdViewBuildListener {
    final Activity mActivity;

    AdItemViewBuilder(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public final View buildView(Object ad) {
        AdvertisementResult element = (AdvertisementResult) ad;
        View view = mActivity.getLayoutInflater()
                             .inflate(R.layout.viewpager_item, null);
        final View frameView = view.findViewById(R.id.frame_view_pager_layout);
        final ViewGroup loadingView = (ViewGroup) view.findViewById(R.id.loading_view);
        final ImageView imageView = (ImageView) view.findViewById(R.id.simpleDraweeView);
        TextView content = (TextView) view.findViewById(R.id.tv_txt);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        TextView only_content = (TextView) view.findViewById(R.id.tv_only_txt);

        textView.setText(element.title);
        only_content.setText(AppTool.convertEscapedNewlines(element.content));
        content.setText(AppTool.convertEscapedNewlines(element.content));
        // Types 1 and 2 show only the image, on a transparent frame. Type 3 shows title plus text
        // on white and hides the loading view, because no image is loaded. Type 4 shows the image
        // with the text below on white. Any other type keeps the XML defaults.
        switch (element.type) {
            case 1:
                imageView.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                only_content.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                frameView.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                only_content.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                frameView.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case 3:
                imageView.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                only_content.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                frameView.setBackgroundColor(Color.parseColor("#ffffffff"));
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                content.setVisibility(View.VISIBLE);
                only_content.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                frameView.setBackgroundColor(Color.parseColor("#ffffffff"));
                break;
        }
        // Types 1, 2 and 4 reach the load; type 3 hid the image above. For other types, the
        // layout's own visibility decides.
        if (imageView.getVisibility() != View.GONE) {
            Uri imageUri = Uri.parse(element.pic);
            ((DrawableTypeRequest) Glide.with(mActivity).load(imageUri)).asBitmap().into(new AdImageTarget(this, loadingView, imageView));
        }
        return view;
    }

}
