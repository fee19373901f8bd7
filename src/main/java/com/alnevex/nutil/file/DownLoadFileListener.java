/*
 * Download callbacks whose hooks all have empty bodies, so subclasses override only the events
 * they need.
 */
package com.alnevex.nutil.file;

public abstract class DownLoadFileListener {
    public void onStart(String url, String localFileName) {
    }

    public void onProgress(int offset) {
    }

    public void onComplete(String url, long uploadedSize, long totalSize) {
    }

    public void onError(String url, String message) {
    }
}
