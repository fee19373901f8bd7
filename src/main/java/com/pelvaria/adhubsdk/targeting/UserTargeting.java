/*
 * Holds targeting inputs as final fields: install time, age, keywords and location.
 */
package com.pelvaria.adhubsdk.targeting;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public class UserTargeting {
    private final Date timestamp;
    private final int age;
    private final Set<String> keywords;
    private final boolean optedOut;
    private final Location location;

    /**
     * The install time is stored as timestamp, optedOut is always false through this constructor,
     * and the keyword set is stored by reference as passed in.
     */
    public UserTargeting(final Date installTime, final int age,
                               final Set<String> keywords, final Location location) {
        this.timestamp = installTime;
        this.age = age;
        this.keywords = keywords;
        this.optedOut = false;
        this.location = location;
    }
}
