/*
 * Holds the size, type and context for one ad unit and turns them into the JSON string sent with a
 * request. hasIdentification allows a request only when both the global app key from
 * DrabeNixManager and this unit's id are present. toJsonString reads the current screen
 * orientation on every call, so its result follows rotation.
 */
package com.pelvaria.adhubsdk.internal;

import android.content.Context;
import android.content.res.Configuration;

import com.pelvaria.adhubsdk.R;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;
import com.pelvaria.adhubsdk.internal.utilities.StringUtil;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUnitParams {
    public Context context;
    public String identification;
    /**
     * Defaults to PREFETCH, so the banner getters return -1 until a caller sets BANNER.
     */
    public AdType2 adType = AdType2.PREFETCH;
    private String orientation;
    public boolean logSent = false;
    static HashSet<String> registeredAdUnits = null;
    public int width = -1;
    public int height = -1;
    public int maxWidth = -1;
    public int maxHeight = -1;

    public final int getBannerWidth() {
        return adType == AdType2.BANNER ? width :-1;
    }
    public final int getBannerHeight() {
        return adType == AdType2.BANNER ? height :-1;
    }

    public final boolean hasIdentification() {
        String appKey = DrabeNixManager.getInstance().appKey;
        boolean result;
        if (StringUtil.isEmpty(appKey) || StringUtil.isEmpty(identification)) {
            HaoboLog.error(HaoboLog.getString(R.string.no_identification));
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            orientation = context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE ? "h" : "v";
            if (!StringUtil.isEmpty(orientation)) {
                jsonObject.put("mOrientation", orientation);
            }

            // Example: width 320 and height 50 give "size":"320x50"; the -1 defaults leave size
            // out.
            if (this.width > 0 && this.height > 0) {
                jsonObject.put("size", this.width + "x" + this.height);
            }

            int tmpMaxWidth = this.maxWidth;
            int tmpMaxHeight = this.maxHeight;
            if (tmpMaxHeight > 0 && tmpMaxWidth > 0) {
                // Interstitials overwrite size with the max values, e.g. max 1080 by 1920 gives
                // "1080x1920". Other types send max_size only while width or height is negative,
                // and add nothing from the max values otherwise.
                if (adType.equals(AdType2.INTERSTITIAL) || (this.width >= 0 && this.height >= 0)) {
                    //interstitial_ad
                    if (adType.equals(AdType2.INTERSTITIAL)) {
                        jsonObject.put("size", tmpMaxWidth + "x" + tmpMaxHeight);
                    }
                }else{
                    jsonObject.put("max_size", tmpMaxWidth + "x" + tmpMaxHeight);
                }
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            // An encoding failure yields an empty string rather than an exception.
            HaoboLog.error("Failed to encode adUnitParams, err = " + e.getMessage());
            return "";
        }
    }

    public AdUnitParams(Context context) {
        this.context = context;
    }
}
