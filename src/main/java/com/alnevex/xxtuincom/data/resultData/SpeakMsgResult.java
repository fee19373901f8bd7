/*
 * Holds a message string and an int id, mapped by field name; id is 0 when absent.
 */
package com.alnevex.xxtuincom.data.resultData;

public class SpeakMsgResult {

    public String message;
    public int id;
}
