package com.alnevex.xxtuincom.tool;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESTool {

    // The auth server's key is not in the source: this placeholder is Base64 of 16 bytes, as aesEncrypt decodes it.
    public static String key = "QUVTX0tFWV9QTEFDRUhMRA==";//key加密密钥
    
    /**
     * AES加密
     *
     * @param cleartext 要加密的字符串
     * @return 加密后的编码
     */
    public static String encrypt(String cleartext) {
        return aesEncrypt(cleartext, key);
    }

    /**
     * AES加密
     *
     * @param cleartext 要加密的字符串
     * @param key       秘钥
     * @return 加密后的编码，失败时返回null
     */
    private static String aesEncrypt(String cleartext, String key) {
        String encryptText = null;
        try {
            byte[] rawKey = Base64.decode(key, Base64.DEFAULT);
            // 构建一个密匙
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // 初始化; 设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            encryptText = Base64.encodeToString(cipher.doFinal(cleartext.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptText;
    }

}
