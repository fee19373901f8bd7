// Stand-in for the pelvaria SDK's displayable ad view interface.
package com.pelvaria.adhubsdk.internal.view;

import android.view.View;

public interface AdViewWrapper {
    View getView();

    void onAdded();
}
