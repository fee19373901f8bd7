package com.alnevex.xxtuincom.data.resultData;

/**
 * Result of checking whether the current user has joined the bus-life activity.
 */
public class CheckJoinBusLifeResult {
    /**
     * 参加状态,1:已参与, 0:未参与, ucid 没有, 其他 需要重新登陆
     */
    public int join;
}
