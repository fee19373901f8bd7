/*
 * Reply whose payload is kept as a raw string in data, marked @ResponseString instead of being
 * decoded into an object.
 */
package com.alnevex.nutil.http.app.response;

import com.alnevex.nutil.http.annotation.ResponseString;

public class BaseStringResponse extends OriginResponse {
    @ResponseString
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String retData) {
        this.data = retData;
    }


}
