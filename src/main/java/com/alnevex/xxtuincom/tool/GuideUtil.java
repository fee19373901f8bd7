/*
 * Contains only an empty listener interface, onGudieViewListener.
 */
package com.alnevex.xxtuincom.tool;

public class GuideUtil {

    public interface onGudieViewListener {
    }


}
