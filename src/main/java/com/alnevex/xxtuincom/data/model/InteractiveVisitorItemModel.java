/*
 * Carries the same six strings as InteractiveUserItemModel plus an id, and passes them through a
 * Parcel. Its Parcel order differs from declaration order: id first, then uuid, route_id, speak,
 * headimgurl, createtime and nickname.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InteractiveVisitorItemModel implements Parcelable {

    public String uuid;//用户编号
    public String route_id;//路线编号
    public String speak;//消息
    public String createtime;//创建时间
    public String nickname;//昵称
    public String headimgurl;//头像
    public String id;//ID

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written ahead of every other field, so the reader must take it first as well.
        dest.writeString(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.route_id);
        dest.writeString(this.speak);
        dest.writeString(this.headimgurl);
        dest.writeString(this.createtime);
        dest.writeString(this.nickname);
    }

    public InteractiveVisitorItemModel() {
    }

    /**
     * Reads in the exact write order, not the field declaration order. Here headimgurl comes
     * before createtime, matching writeToParcel. Since all seven values are strings, any drift
     * between the two would go unnoticed at runtime.
     */
    protected InteractiveVisitorItemModel(Parcel in) {
        this.id = in.readString();
        this.uuid = in.readString();
        this.route_id = in.readString();
        this.speak = in.readString();
        this.headimgurl = in.readString();
        this.createtime = in.readString();
        this.nickname = in.readString();
    }

    public static final Creator<InteractiveVisitorItemModel> CREATOR = new Creator<InteractiveVisitorItemModel>() {
        @Override
        public InteractiveVisitorItemModel createFromParcel(Parcel source) {
            return new InteractiveVisitorItemModel(source);
        }

        @Override
        public InteractiveVisitorItemModel[] newArray(int size) {
            return new InteractiveVisitorItemModel[size];
        }
    };
}
