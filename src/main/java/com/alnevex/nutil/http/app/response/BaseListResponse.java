/*
 * Reply whose payload is a list held in data and marked @ResponseObject; equality and hashing add
 * that list to the inherited state.
 */
package com.alnevex.nutil.http.app.response;

import android.support.annotation.Nullable;

import com.alnevex.nutil.http.annotation.ResponseObject;

import java.util.ArrayList;
import java.util.Arrays;

public class BaseListResponse<T> extends OriginResponse {
    @ResponseObject
    private ArrayList<T> data;

    BaseListResponse() {
    }


    public ArrayList<T> getData() {
        return data;
    }


    public String toString() {
        return super.toString() + "/BaseResponse{retData=" + data + "}";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BaseListResponse)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            BaseListResponse retData = (BaseListResponse) o;
            // The lists match when they are the same reference, including both null, or when this
            // list is non-null and equals the other.
            return this.data == retData.data || (this.data != null && this.data.equals(retData.data));
        }
    }

    public int hashCode() {
        // Arrays.hashCode over the inherited hash and the list keeps hashCode in step with equals;
        // a null list hashes as 0.
        return hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.data});
    }

    private static int hashCode(@Nullable Object[] objects) {
        return Arrays.hashCode(objects);
    }

}
