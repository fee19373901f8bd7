package com.alnevex.nutil;

/**
 * 生成二维码等图像的工具类
 */
public class QRCodeUtil {
}
