/*
 * Issues an HTTP GET to the URL given at construction and discards the outcome: onPostExecute and
 * onResponse are both empty, so the call is fire-and-forget.
 */
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.internal.utilities.HTTPGet;
import com.pelvaria.adhubsdk.internal.utilities.HTTPResponse;

public class HttpGetTask extends HTTPGet {
    private String url;
    public HttpGetTask(String url) {
        super(false);
        this.url = url;
    }
    @Override
    protected void onPostExecute(final Object requestResult) {

    }
    @Override
    protected final String getUrl() {
        return this.url;
    }
    @Override
    protected final void onResponse(HTTPResponse result) {
    }


}
