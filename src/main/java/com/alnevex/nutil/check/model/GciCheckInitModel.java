/*
 * Arguments for the init command, serialised to JSON as the Args of the send envelope.
 */
package com.alnevex.nutil.check.model;

//AndroidInit=>AppId,AppSerect,ApkSign,ApkPackage
public class GciCheckInitModel
{
    public String AppId = "";
    public String AppSerect = "";
    public String ApkSign = "";
    public String ApkPackage = "";
}
