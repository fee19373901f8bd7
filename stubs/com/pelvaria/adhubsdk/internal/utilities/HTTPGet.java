// Stand-in for the pelvaria SDK's HTTP GET task: execute() fetches getUrl() on the calling thread and
// hands the response to onPostExecute.
package com.pelvaria.adhubsdk.internal.utilities;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HTTPGet {

    protected HTTPGet(boolean flag) {
    }

    protected abstract String getUrl();

    protected abstract void onResponse(HTTPResponse response);

    protected void onPostExecute(Object result) {
        onResponse((HTTPResponse) result);
    }

    public final void execute() {
        int code = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            code = connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            HaoboLog.warn("GET " + getUrl() + " failed: " + e);
        }
        onPostExecute(new HTTPResponse(code));
    }
}
