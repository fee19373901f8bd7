/*
 * Mutable record carried through the update dialog and the download chain, filled in place by
 * UrlToDownloadInfoMapper, prepareFiles and FileDownloader.
 */
package com.alnevex.xxtuincom.tool.down;

public class DownloadInfo{
    public long totalLength;
    public long downloadedLength;
    public String url;
    public String fileName;
    public int versionCode = 0;
    public String versionName = "";
    public String filePath = "";
    public String message;
    public boolean forceUpdate = false;
    public boolean installAfterDownload = false;

}
