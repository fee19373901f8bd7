/*
 * Carries six string fields for one interactive entry (uuid, route_id, speak, createtime,
 * nickname, headimgurl) and passes them through a Parcel. writeToParcel and the Parcel constructor
 * both follow declaration order, so a field added later must go to the same spot in both methods.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InteractiveUserItemModel implements Parcelable {

    public String uuid;
    public String route_id;
    public String speak;
    public String createtime;
    public String nickname;
    public String headimgurl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.route_id);
        dest.writeString(this.speak);
        dest.writeString(this.createtime);
        dest.writeString(this.nickname);
        dest.writeString(this.headimgurl);
    }

    public InteractiveUserItemModel() {
    }

    /**
     * Every field is a string, so a mismatch in read order would not fail. It would silently shift
     * values into the wrong fields, for example putting the nickname into createtime.
     */
    protected InteractiveUserItemModel(Parcel in) {
        this.uuid = in.readString();
        this.route_id = in.readString();
        this.speak = in.readString();
        this.createtime = in.readString();
        this.nickname = in.readString();
        this.headimgurl = in.readString();
    }

    public static final Creator<InteractiveUserItemModel> CREATOR = new Creator<InteractiveUserItemModel>() {
        @Override
        public InteractiveUserItemModel createFromParcel(Parcel source) {
            return new InteractiveUserItemModel(source);
        }

        @Override
        public InteractiveUserItemModel[] newArray(int size) {
            return new InteractiveUserItemModel[size];
        }
    };
}
