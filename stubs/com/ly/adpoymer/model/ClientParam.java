// Stand-in for the ly.adpoymer request parameters: ad types and statistics event types.
package com.ly.adpoymer.model;

public class ClientParam {

    public enum AdType {
        open, insert, banner, natives, videos
    }

    public enum StatisticsType {
        ar, fl, im, ck
    }
}
