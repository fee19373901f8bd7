/*
 * Opens the promotion page when the red-package popup is tapped. It looks up the app config whose
 * key is "h5.promotion.activities", keeps it in fragment.promotionConfig, and opens its value in
 * Html5Activity with a title. It then dismisses the popup and sets both ad-click flags.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.ui.Html5Activity;

import java.util.List;

final class PromotionClickListener implements View.OnClickListener {

    final RedPackagePopupListener owner;

    PromotionClickListener(RedPackagePopupListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        List<AppConfigResult> appConfigs = AppPreference.getInstance().getAppConfigs();
        if (!appConfigs.isEmpty()) {
            for (AppConfigResult appConfig : appConfigs) {
                if ("h5.promotion.activities".equals(appConfig.key)) {
                    owner.fragment.promotionConfig = appConfig;
                    break;
                }
            }

            // The check reads the fragment field, so a config found on an earlier tap still opens
            // the page. With an empty config list nothing happens and the popup stays open.
            if (owner.fragment.promotionConfig != null) {
                Html5Activity.startWithTitle(owner.fragment.activity, owner.fragment.promotionConfig.value, "优惠活动");
                owner.fragment.guidePopup.dismiss();
                AppPreference.getInstance().setAdClickSelf(true);
                AppPreference.getInstance().setAdClick(true);
            }
        }
    }
}
