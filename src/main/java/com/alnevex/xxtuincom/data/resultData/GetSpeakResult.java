/*
 * Models one page of chat messages, filled by field name because no @SerializedName keys are set:
 * paging counters and flags, plus the message list.
 */
package com.alnevex.xxtuincom.data.resultData;

import java.util.List;

/**
 * describe: 获取所有聊天数据
 */
public class GetSpeakResult {

    public int total;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean firstPage;
    public boolean lastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String headimgurl;
        public String nickname;
        public String speak;
        public String creatTime;
        public String uuid;
        public int routeid;
        public String direction;
        /**
         * Integer rather than int, so uid stays null when the JSON lacks it, whereas routeid falls
         * back to 0.
         */
        public Integer uid;
    }
}
