// Stand-in for the pelvaria SDK's native ad response: only a return type; web ads carry none.
package com.pelvaria.adhubsdk;

public interface NativeAdResponse {
}
