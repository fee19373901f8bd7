// Stand-in for the pelvaria SDK's listener of online time spans.
package com.pelvaria.adhubsdk.lance;

public interface TimeSpanListener {
    void onTimeSpan(long start, long stop);
}
