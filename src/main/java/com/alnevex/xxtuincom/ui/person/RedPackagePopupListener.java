/*
 * Fills the red-package popup once EasyPopup hands over its content view. A tap anywhere on the
 * content opens the promotion through PromotionClickListener. The text shows the title of the last
 * ad in the stored preferential list, and the delete icon closes the popup through
 * RedPackageDismissListener.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.widget.popupwindow.EasyPopup;

import java.util.List;

final class RedPackagePopupListener implements EasyPopup.OnViewListener {

    final MySelfFragment fragment;

    RedPackagePopupListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onContentView(View view) {
        view.setOnClickListener(new PromotionClickListener(this));
        TextView textView = (TextView) view.findViewById(R.id.tv_red_package_text);
        List<AdvertisementResult> preferentialList = AppPreference.getInstance().getPreferentialList();

        // With a null or empty list the text is never set here. With three ads, index 2 (the last
        // one) supplies the title.
        if (preferentialList != null && preferentialList.size() > 0) {
            AdvertisementResult advertisementResult = preferentialList.get(preferentialList.size() - 1);
            textView.setText(advertisementResult.title);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_red_package_delete);
        imageView.setOnClickListener(new RedPackageDismissListener(this));
    }
}
