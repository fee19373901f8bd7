/*
 * Turns feedback result items into selectable options, each with an id, a name and a selected
 * flag, and lets them travel in a Parcel. buildFeedBackModel copies id and name from each result
 * and starts every option unselected. The flag is then carried through writeToParcel as a single
 * byte.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.resultData.GetFeedBackResult;

import java.util.ArrayList;
import java.util.List;

public class FeedBackModel implements Parcelable {
    public String id;
    public String name;
    public boolean isSelect;

    /**
     * Returns a new list, which may be empty. A null or empty input yields an empty list, never
     * null. Output order follows input order: for example, two results give two unselected options
     * in the same order.
     */
    public static List<FeedBackModel> buildFeedBackModel(List<GetFeedBackResult> getFeedBackResults) {
        List<FeedBackModel>feedBackModels=new ArrayList<>();
        if (getFeedBackResults!=null&&getFeedBackResults.size() > 0) {
            for (GetFeedBackResult getFeedBackResult : getFeedBackResults) {
              FeedBackModel feedBackModel=new FeedBackModel();
                feedBackModel.isSelect=false;
            feedBackModel.id=getFeedBackResult.getId();
            feedBackModel.name=getFeedBackResult.getName();
            feedBackModels.add(feedBackModel);
            }
        }
        return feedBackModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The flag is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public FeedBackModel() {
    }

    protected FeedBackModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<FeedBackModel> CREATOR = new Creator<FeedBackModel>() {
        @Override
        public FeedBackModel createFromParcel(Parcel source) {
            return new FeedBackModel(source);
        }

        @Override
        public FeedBackModel[] newArray(int size) {
            return new FeedBackModel[size];
        }
    };
}
