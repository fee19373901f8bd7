/*
 * Envelope httptask sends: command name, session key, user id, JSON args and signature. FromSource
 * defaults to 1.
 */
package com.alnevex.nutil.check.model;

public class GciCheckSendModel {

    public String Cmd = "";
    public String Key = "";
    public String UserId = "";
    public String Args = "";
    public String Sign = "";
    public int FromSource = 1;
}
