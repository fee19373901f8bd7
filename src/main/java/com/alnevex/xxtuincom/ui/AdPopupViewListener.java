/*
 * Fills in the content view of the promotion popup. A tap on the whole view goes to
 * PromotionClickListener, and the delete icon goes to PopupDismissClickListener. The title comes
 * from the given ad, or from the last stored preferential entry when no ad was given. Both child
 * listeners reach the activity and its popup through this object.
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.widget.popupwindow.EasyPopup;

import java.util.List;

final class AdPopupViewListener implements EasyPopup.OnViewListener {
    final AdvertisementResult advertisement;
    final MainActivity activity;

    AdPopupViewListener(MainActivity mainActivity, AdvertisementResult advertisementResult) {
        activity = mainActivity;
        advertisement = advertisementResult;
    }

    @Override
    public final void onContentView(View view) {
        view.setOnClickListener(new PromotionClickListener(this));
        TextView title = view.findViewById(R.id.tv_red_package_text);
        // With no ad, the title comes from the last element of the stored preferential list, read
        // with get(size - 1). An empty list makes that call throw, so passing null needs that list
        // to hold at least one entry.
        if (advertisement == null) {
            List<AdvertisementResult> list = AppPreference.getInstance().getPreferentialList();
            title.setText(list.get(list.size() - 1).title);
        } else {
            title.setText(advertisement.title);
        }
        ImageView delete = view.findViewById(R.id.iv_red_package_delete);
        delete.setOnClickListener(new PopupDismissClickListener(this));
    }
}
