/*
 * Reply envelope for check commands, with its fields marked by the http package's annotations.
 * GciCheckHttpController treats a positive Result as success.
 */
package com.alnevex.nutil.check.model;

import com.alnevex.nutil.http.annotation.ErrCode;
import com.alnevex.nutil.http.annotation.ErrMessage;
import com.alnevex.nutil.http.annotation.ResponseObject;

public class GciCheckResponseModel {

    @ErrCode
    public int Result;

    @ErrMessage
    public String Remark;

    @ResponseObject
    public Object Data;

    public String Cmd;
}
