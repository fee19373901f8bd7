/*
 * Contract between a request pipeline and its owner: the owner supplies unit parameters,
 * targeting, a delay and the queue of pending tasks, and receives either the server response or a
 * failure code.
 */
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.internal.request.AdRequestTask;
import com.pelvaria.adhubsdk.internal.network.ServerResponse;
import com.pelvaria.adhubsdk.targeting.UserTargeting;

import java.util.LinkedList;

public interface AdRequestHandler {
    public AdUnitParams getAdUnitParams();
    public UserTargeting getTargeting();
    public long getDelay(long msg);
    public void onResponse(ServerResponse response);
    public void onFailure(int reason);
    public void clear();
    public LinkedList<AdRequestTask> getPendingRequests();

}
