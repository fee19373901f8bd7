/*
 * Sends a GET to an impression URL and logs a debug line once the response arrives; onPostExecute
 * casts the raw result to HTTPResponse and passes it to onResponse.
 */
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.internal.utilities.HTTPGet;
import com.pelvaria.adhubsdk.internal.utilities.HTTPResponse;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;

public class ImpressionTracker extends HTTPGet {
    private String url;

    @Override
    protected final String getUrl() {
        return this.url;
    }

    @Override
    protected final void onResponse(HTTPResponse result) {
        HaoboLog.debug("Impression tracked.");
    }

    /**
     * The constructor is protected, so only this package or subclasses create trackers.
     */
    protected ImpressionTracker(String url) {
        super(false);
        this.url = url;
    }
    @Override
    protected void onPostExecute(final Object requestResult) {
        onResponse((HTTPResponse) requestResult);
    }
}
