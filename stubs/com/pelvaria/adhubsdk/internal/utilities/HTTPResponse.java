// Stand-in for the pelvaria SDK's HTTP response: the status code, or -1 when the request failed.
package com.pelvaria.adhubsdk.internal.utilities;

public class HTTPResponse {
    public final int code;

    public HTTPResponse(int code) {
        this.code = code;
    }
}
