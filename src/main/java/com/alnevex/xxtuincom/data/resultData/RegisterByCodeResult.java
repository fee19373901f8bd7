/*
 * Holds the msg and code strings of a JSON reply; it uses Java Serializable, not Parcelable.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterByCodeResult implements Serializable {

    @SerializedName("msg")
    public String msg;
    @SerializedName("code")
    public String code;
}
