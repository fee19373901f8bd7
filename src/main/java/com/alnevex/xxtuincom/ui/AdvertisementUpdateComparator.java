/*
 * Orders AdvertisementResult objects by updatetime, oldest first, and returns 1, 0 or -1 rather
 * than a subtraction. For example, updatetimes 5 and 3 give 1. Arguments of any other type make
 * the cast throw ClassCastException.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;

import java.util.Comparator;

// 按更新时间升序排列广告
final class AdvertisementUpdateComparator implements Comparator {
    final AdvertisementCallback callback;

    AdvertisementUpdateComparator(AdvertisementCallback callback) {
        this.callback = callback;
    }

    @Override
    public final int compare(Object first, Object second) {
        AdvertisementResult firstAd = (AdvertisementResult) first;
        AdvertisementResult secondAd = (AdvertisementResult) second;
        return firstAd.updatetime > secondAd.updatetime ? 1 : (firstAd.updatetime == secondAd.updatetime ? 0 : -1);
    }
}
