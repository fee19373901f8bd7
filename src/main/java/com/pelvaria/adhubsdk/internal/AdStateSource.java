/*
 * Reports an ad's type and whether it is currently loaded.
 */
package com.pelvaria.adhubsdk.internal;

public interface AdStateSource {
    AdType2 getAdType();
    boolean isLoaded();
}
