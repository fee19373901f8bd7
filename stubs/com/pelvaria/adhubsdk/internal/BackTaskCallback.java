// Stand-in for the pelvaria SDK's heartbeat callback of the manager.
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.lance.HeartbeatListener;

public class BackTaskCallback implements HeartbeatListener {

    final DrabeNixManager manager;

    public BackTaskCallback(DrabeNixManager manager) {
        this.manager = manager;
    }
}
