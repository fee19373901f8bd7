package com.alnevex.xxtuincom.data.request;

/**
 * Has no fields and an empty constructor, so an instance carries no data.
 */
public class EmptyQuery {

    /**
     * 构造函数
     */
    public EmptyQuery () {

    }
}
