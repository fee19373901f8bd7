// Stand-in for the pelvaria SDK's ad server response.
package com.pelvaria.adhubsdk.internal.network;

public class ServerResponse {
    public String adContent;
}
