/*
 * Encrypts text with DES in CBC mode with PKCS5 padding and returns upper-case hex; the signing
 * code applies it to MD5 digests.
 */
package com.alnevex.nutil.comm;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Des {
    /**
     * Description 根据键值进行加密
     * @param data
     * @param key  加密键，同时用作向量
     * @return 大写十六进制密文，出错时为空串
     */
    public static String encrypt(String data, String key) {
        String bt = "";
        try{

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // The key's UTF-8 bytes must number exactly 8: shorter keys fail DESKeySpec, longer
            // ones fail as an IV, and either failure returns an empty string.
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);


            IvParameterSpec iv = new IvParameterSpec(key.getBytes("UTF-8"));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey,iv);
            // A 32-character digest is a multiple of 8 bytes, so a full pad block is added, giving
            // 40 bytes and 80 hex characters.
            bt = toHex(cipher.doFinal(data.getBytes("UTF-8")));

        }catch (Exception e){
            e.printStackTrace();
        }

        return bt.toUpperCase();
    }

    private static String toHex(byte[] bytes) {
        // 一个byte为8位，可用两个十六进制位标示
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0-255, and single digits get a leading
            // zero, so 0x0A becomes "0a".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() < 2) {
                hex = '0' + hex;
            }
            buff.append(hex);
        }
        return buff.toString();
    }
}
