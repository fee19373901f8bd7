/*
 * Signs data by hashing key + data + key with SHA-1, and returns an empty string when SHA-1 is
 * unavailable.
 */
package com.alnevex.nutil.http.app;

import java.security.NoSuchAlgorithmException;

public class SignUtil {
    public static String sign(String signdata, String key) {
        String signstr;
        try {
            signstr = Sha1Digest.sha1Hex(key + signdata + key);
        } catch (NoSuchAlgorithmException e) {
            signstr = "";
        }
        return signstr;
    }
}
