/*
 * Common reply envelope whose retCode and retMsg carry the error-code and error-message
 * annotations; isSuccess treats only code 0 as success.
 */
package com.alnevex.nutil.http.app.response;

import com.alnevex.nutil.http.annotation.ErrCode;
import com.alnevex.nutil.http.annotation.ErrMessage;

public class OriginResponse {

    /**
     * Starts at -1, so a reply that never sets the code reads as not successful.
     */
    @ErrCode
    public int retCode = -1;
    @ErrMessage
    public
    String retMsg;

    OriginResponse() {
    }

    //判断是否成功
    public boolean isSuccess() {
        return retCode == 0;
    }

    @Override
    public String toString() {
        return "BaseLoginResult{" +
                "retCode=" + retCode +
                ", retMsg='" + retMsg + '\'' +
                '}';
    }
}
