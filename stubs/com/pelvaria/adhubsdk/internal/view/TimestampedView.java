// Stand-in for the pelvaria SDK's queued ad view with the time it was loaded.
package com.pelvaria.adhubsdk.internal.view;

import android.view.View;

public class TimestampedView {
    private final View view;
    private final long time;

    public TimestampedView(View view) {
        this.view = view;
        this.time = System.currentTimeMillis();
    }

    public long getTime() {
        return time;
    }

    public View getView() {
        return view;
    }
}
