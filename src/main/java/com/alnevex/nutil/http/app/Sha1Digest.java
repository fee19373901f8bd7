/*
 * Computes the SHA-1 of a string's bytes in the platform default charset and returns it as 40
 * uppercase hex characters.
 */
package com.alnevex.nutil.http.app;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1生成请求所需的sign
 *
 */
final class Sha1Digest {

    public static String sha1Hex(String args) throws NoSuchAlgorithmException {
        MessageDigest messageDigest;
        messageDigest = MessageDigest.getInstance("SHA-1");

        messageDigest.update(args.getBytes());
        byte[] md = messageDigest.digest();
        StringBuilder buf = new StringBuilder();
        for (byte aMd : md) {
            int i = aMd & 0xFF;
            // Pads bytes below 0x10 to two digits: 0x0A gives "a", becomes "0a", and ends as "0A"
            // after upper-casing.
            if (Integer.toHexString(i).length() == 1) {
                buf.append('0');
            }
            buf.append(Integer.toHexString(i)).append("");
        }
        return buf.toString().toUpperCase();
    }

}
