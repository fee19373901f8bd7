/*
 * Holds a type string, an id and a long time value.
 */
package com.alnevex.xxtuincom.data.model.navigation;

public class BlueToothModel {
    public String type;
    public String id;

    public long time;
}
