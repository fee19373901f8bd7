// Stand-in for the pelvaria SDK's tracking task: fetches each tracking URL once with the bundled HttpGetTask.
package com.pelvaria.adhubsdk.lance;

import com.pelvaria.adhubsdk.internal.HttpGetTask;

import org.json.JSONArray;

public class TaskRunnable implements Runnable {
    private final JSONArray urls;

    public TaskRunnable(JSONArray urls) {
        this.urls = urls;
    }

    @Override
    public void run() {
        for (int i = 0; i < urls.length(); i++) {
            new HttpGetTask(urls.optString(i)).execute();
        }
    }
}
