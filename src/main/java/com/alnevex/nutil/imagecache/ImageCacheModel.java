/*
 * Cache record: key (MD5 hex of the URL), local image file path and zoom.
 */
package com.alnevex.nutil.imagecache;

/**
* 图片缓存信息
 */
public class ImageCacheModel{
    public String ID;
    public String imagePath;
    public float zoom;
}
