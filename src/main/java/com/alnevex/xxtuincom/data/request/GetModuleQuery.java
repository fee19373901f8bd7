/*
 * Holds one usermode string and uses Java Serializable instead of Parcelable.
 */
package com.alnevex.xxtuincom.data.request;

import java.io.Serializable;

public class GetModuleQuery implements Serializable {
    public String usermode;

    public GetModuleQuery() {
    }

    public GetModuleQuery(String usermode) {
        this.usermode = usermode;
    }
}
