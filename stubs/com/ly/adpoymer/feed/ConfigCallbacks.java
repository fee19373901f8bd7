// Stand-in for the ly.adpoymer HTTP callbacks.
package com.ly.adpoymer.feed;

public class ConfigCallbacks {

    public interface ConfigResponseListener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        void onError(String error);
    }
}
