/*
 * Plain holder for a speak request; its boxed Integer fields can stay null.
 */
package com.alnevex.xxtuincom.data.request;

public class AddSpeakQuery {
    public Integer uid;
    public String uuid;
    public Integer routeid;
    public String direction;
    public String headimgurl;
    public String nickname;
    public String speak;
}
