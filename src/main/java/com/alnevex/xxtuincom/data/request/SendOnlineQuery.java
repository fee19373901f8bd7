/*
 * Wraps a list of DaqModel records as one upload body; the constructor keeps the caller's list
 * itself, not a copy.
 */
package com.alnevex.xxtuincom.data.request;

import com.alnevex.xxtuincom.service.DaqModel;

import java.util.List;

/**
 * Online time records to upload.
 */
public class SendOnlineQuery {
    public List<DaqModel> list;

    public SendOnlineQuery(List<DaqModel> list) {
        this.list = list;
    }
}
