// Stand-in for the ly.adpoymer native ad callbacks.
package com.ly.adpoymer.interfaces;

import com.ly.adpoymer.model.NativeInfo;

import java.util.ArrayList;

public interface NativeListener {
    void onAdClick();

    void onAdDisplay();

    void onAdFailed(String error);

    void onAdReceived(ArrayList<NativeInfo> ads);
}
