// Stand-in for the pelvaria SDK's main-thread handler of the manager.
package com.pelvaria.adhubsdk.internal;

import android.os.Handler;
import android.os.Looper;

public class BackTaskHandler extends Handler {

    final DrabeNixManager manager;

    public BackTaskHandler(DrabeNixManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }
}
