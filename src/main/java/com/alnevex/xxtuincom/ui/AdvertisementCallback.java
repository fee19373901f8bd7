/*
 * Decides from a fetched advertisement list whether MainActivity should show the preferential
 * popup. onResult takes one update time from the fresh list and one from the list stored in
 * AppPreference. A newer fresh time, or no stored list, clears both ad-click flags, and a cleared
 * flag leads to the popup and to saving the fresh list. An empty or null response sets both flags
 * to true instead, so no popup shows on that pass. A failure only prints the stack trace.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

import java.util.Collections;
import java.util.List;

final class AdvertisementCallback extends HttpBaseCallBack {

    /**
     * Activity that shows the popup; held for the callback's lifetime.
     */
    final MainActivity mainActivity;

    AdvertisementCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(Object data) {


        // Unchecked cast, so the request must have been made with a result type that yields a List
        // of AdvertisementResult.
        List<AdvertisementResult> result = (List<AdvertisementResult>) data;
        if (result != null && result.size() > 0) {
            List<AdvertisementResult> resultOld = AppPreference.getInstance().getPreferentialList();

            long timeA = 0;
            AdvertisementResult advertisementResultA;
            if (result.size() > 1) {//当前新获取广告的个数
                // Collections.sort reorders the fetched list in place, so the list saved later is
                // this sorted one. The last element after sorting supplies both the compared time
                // and the popup content.
                Collections.sort(result, new AdvertisementUpdateComparator(this));
                timeA = result.get(result.size() - 1).updatetime;
                advertisementResultA = result.get(result.size() - 1);
            } else {
                timeA = result.get(0).updatetime;
                advertisementResultA = result.get(0);
            }


            long timeB = 0;
            if (resultOld != null && resultOld.size() != 0) {
                if (resultOld.size() > 1) {
                    Collections.sort(resultOld, new AdvertisementUpdateComparatorAlt(this));
                    timeB = resultOld.get(resultOld.size() - 1).updatetime;
                } else {
                    timeB = resultOld.get(0).updatetime;
                }

                // Example: a stored pick with updatetime 100 and a fresh pick with 120 clears the
                // flags, so the popup shows. A fresh 90 leaves the flags as they were.
                if (timeA > timeB) {
                    AppPreference.getInstance().setAdClick(false);
                    AppPreference.getInstance().setAdClickSelf(false);
                }
            } else {
                AppPreference.getInstance().setAdClick(false);
                AppPreference.getInstance().setAdClickSelf(false);
                AppPreference.getInstance().savePreferentialList(result);
            }


            // When stored entries exist and the fresh time is not newer, the popup appears only if
            // the ad-click flag was already false.
            if (!AppPreference.getInstance().isAdClick()) {
                mainActivity.showPreferentialPopup(advertisementResultA);

                AppPreference.getInstance().savePreferentialList(result);
            }
        } else {
            AppPreference.getInstance().setAdClick(true);
            AppPreference.getInstance().setAdClickSelf(true);
        }
    }


    @Override
    public void onFailure(Exception error) {
        error.printStackTrace();
    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }

    @Override
    public void onFinish() {

    }
}
