/*
 * Tapping the promotion popup looks up the stored app config whose key is h5.promotion.activities.
 * Its value is opened as a URL in Html5Activity with a fixed title. Then the popup is dismissed
 * and the ad click is recorded.
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

import java.util.Iterator;
import java.util.List;

final class PromotionClickListener implements View.OnClickListener {
    final AdPopupViewListener popupListener;

    PromotionClickListener(AdPopupViewListener adPopupViewListener) {
        popupListener = adPopupViewListener;
    }

    @Override
    public final void onClick(View view) {
        List<AppConfigResult> configs = AppPreference.getInstance().getAppConfigs();
        if (!configs.isEmpty()) {
            Iterator<AppConfigResult> iterator = configs.iterator();
            while (iterator.hasNext()) {
                AppConfigResult configResult = iterator.next();
                // The first match is stored on the activity and the search stops. Without a match,
                // appConfig keeps whatever value it already had.
                if ("h5.promotion.activities".equals(configResult.key)) {
                    popupListener.activity.appConfig = configResult;
                    break;
                }
            }
            // If appConfig is still null, the tap does nothing and the popup stays open.
            if (popupListener.activity.appConfig != null) {
                Html5Activity.startWithTitle(popupListener.activity, popupListener.activity.appConfig.value, "优惠活动");
                popupListener.activity.preferentialPopup.dismiss();
                AppPreference.getInstance().setAdClick(true);
            }
        }
    }
}
