/*
 * Describes one module entry returned by the server. Gson fills each field from the JSON key named
 * in its annotation, and the class is Java Serializable, so a whole entry can be stored or passed
 * at once. isMarket is typed Object, so Gson fills it with whatever JSON type arrives, such as a
 * Double for a number or a String for text. Code that reads it must check the runtime type.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetJWModuleResult implements Serializable {
    /**
     * 模块id
     */
    @SerializedName("moduleId")
    public int moduleId;
    /**
     * 模块编号
     */
    @SerializedName("moduleNo")
    public String moduleNo;
    @SerializedName("url")
    public String url;
    /**
     * 类别（1.常用模块2.更多模块）
     */
    @SerializedName("type")
    public int type;
    @SerializedName("description")
    public String description;
    /**
     * 排序
     */
    @SerializedName("sort")
    public int sort;
    /**
     * 是否需要登录
     */
    @SerializedName("needLogin")
    public int needLogin;

    /**
     * 是否市场化(0：否 1：是)
     */
    @SerializedName("isMarket")
    public Object isMarket;
    /**
     * 是否是开启横幅 0 否 1 是
     */
    @SerializedName("isBrowser")
    public int isBrowser;
    /**
     * 是否是新模块 0 否 1 是
     */
    @SerializedName("isNew")
    public int isNew;
    @SerializedName("pic")
    public String pic;
    @SerializedName("picSmall")
    public String picSmall;

    /**
     * Builds an entry with only its type set and every other field at its default; the no-arg
     * constructor leaves type at 0 as well.
     */
    public GetJWModuleResult(int type) {
        this.type = type;
    }

    public GetJWModuleResult() {
    }
}
