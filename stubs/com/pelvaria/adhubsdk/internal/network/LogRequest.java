// Stand-in for the pelvaria SDK's log request: the protobuf LogRequest being built and its dispatcher.
package com.pelvaria.adhubsdk.internal.network;

import com.pelvaria.adhubsdk.internal.AdLogDispatcher;
import com.pelvaria.adhubsdk.internal.DrabeNixManager;

import drabenix.engine.LogRequestOuterClass;

public class LogRequest {
    public final AdLogDispatcher dispatcher;
    public final DrabeNixManager config;
    public boolean filled = false;
    public final LogRequestOuterClass.LogRequest.Builder requestBuilder = LogRequestOuterClass.LogRequest.newBuilder();

    public LogRequest(AdLogDispatcher dispatcher, DrabeNixManager config) {
        this.dispatcher = dispatcher;
        this.config = config;
    }
}
