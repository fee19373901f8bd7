/*
 * Result of a call-bus request: an int status code plus a text message.
 */
package com.alnevex.xxtuincom.data.resultData;

public class CallBusResult {
    /**
     * 状态：0：可用，成功，1:服务暂不可用，无相关位置
     */
    public int status;
    /**
     * 返回结果提示：如果成功，返回此次打车的成功信息，失败，返回不可用信息，
     */
    public String result;
}
