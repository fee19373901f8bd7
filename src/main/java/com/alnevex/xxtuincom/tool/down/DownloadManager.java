/*
 * Holds one OkHttpClient and a map of in-flight calls keyed by URL, and supplies the steps of the
 * download chain. fetchContentLength reads the size with a blocking request, checkTotalLength
 * rejects a missing size, prepareFiles works out how much of a "_temp" file can be resumed, and
 * FileDownloader streams the body into that temp file and renames it on success. activeCalls is
 * shared: FileDownloader registers calls, UnfinishedUrlFilter skips URLs found there, and
 * AppDownLoadTool cancels and removes entries. Each downloader emits the same DownloadInfo object
 * repeatedly, updated in place.
 */
package com.alnevex.xxtuincom.tool.down;

import android.content.Context;

import com.alnevex.nutil.file.FileHelp;
import com.alnevex.nutil.http.app.ServerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class DownloadManager {
    private final String TAG = DownloadManager.class.getName();
    /**
     * getInstance creates this on the first call without any locking.
     */
    private static DownloadManager instance;
    private OkHttpClient httpClient = new OkHttpClient.Builder().build();
    /**
     * Maps each URL to its running Call; an entry exists from when the download request is created
     * until it finishes, fails, or is removed by checkUpdate.
     */
    HashMap<String, Call> activeCalls = new HashMap<>();//记录正在执行的请求

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * 校验包长度
     */
    static final DownloadInfo checkTotalLength(DownloadInfo downloadInfo) {
        // A length of zero or less, including the -1 that fetchContentLength returns on failure,
        // ends the chain through onError with this message.
        if (downloadInfo.totalLength <= 0) {
            throw new SecurityException("获取包长度错误");
        }
        return downloadInfo;
    }

    /**
     * 获取总长度
     */
    final long fetchContentLength(String url) {
        // -1 means unknown; it is returned when the request fails or throws, when the body reports
        // no length (OkHttp gives -1), or when it reports zero.
        long contentLength = -1;
        Request request = new Request.Builder().url(url)
                .build();
        try {
            // Synchronous call, which is why the chain subscribes on the io scheduler.
            Response response = httpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                contentLength = response.body().contentLength();
                if (contentLength == 0L) {
                    contentLength = -1L;
                }
            }
            // Only the header length is needed, so the response is closed without reading the
            // body.
            if (response != null) {
                response.close();
            }
        } catch (IOException re) {
            re.printStackTrace();
        }
        return contentLength;
    }

    /**
     * 获取已下载的文件，不存在时返回null
     */
    public static File getDownloadedFile(Context context, String fileName) {
        String filePath = FileHelp.getDownloadFilePath(context, fileName);
        File downfile = new File(filePath);

        if (!downfile.exists()) {
            return null;
        }

        return downfile;
    }

   /**
     * 生产下载临时文件，并删除上次失败的下载行为留下的，没有重命名的文件
     */
    static DownloadInfo prepareFiles(Context context, DownloadInfo downloadInfo) {
        String fileName = downloadInfo.fileName;
        long totalLength = downloadInfo.totalLength;
        File downloadFile = new File(FileHelp.getDownloadFilePath(context, fileName));
        File tempFile = new File(FileHelp.getDownloadFilePath(context, fileName + "_temp"));
        long downloadedLength = 0;
        // The resume offset is the size of a leftover temp file, or 0 if there is none.
        if (tempFile.exists()) {
            downloadedLength = tempFile.length();
        }

        // A temp file at least as large as the total cannot be resumed, so it is deleted and the
        // offset becomes 0; e.g. with total 1000, a temp file of 1000 gives offset 0 and one of
        // 400 gives 400.
        if (downloadedLength >= totalLength) {
            //重复文件删除
            tempFile.delete();
        }
        downloadInfo.downloadedLength = tempFile.length();
        // filePath is the final name without "_temp"; FileDownloader derives the temp path by
        // appending the suffix again.
        downloadInfo.filePath = downloadFile.getAbsolutePath();
        // fileName becomes the bare last path component, without the leading slash.
        downloadInfo.fileName = downloadFile.getName();

        return downloadInfo;
    }

    /**
     * 实际执行下载的方法
     */
    final class FileDownloader implements Observable.OnSubscribe<DownloadInfo> {
        private DownloadInfo info;

        public FileDownloader(DownloadInfo info) {
            this.info = info;
        }

        @Override
        public final void call(Subscriber<? super DownloadInfo> subscriber) {
            String downLoadUrl = info.url;
            InputStream is = null;
            FileOutputStream fileOutputStream = null;
            File tempFile = null;
            long downloadedLength = info.downloadedLength, fileLength = info.totalLength;

            // The first emission reports the starting offset before any network traffic.
            subscriber.onNext(info);
            // The header asks for bytes from the offset to totalLength, e.g. offset 400 and total
            // 1000 send "bytes=400-1000".
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-" + fileLength)
                    .url(downLoadUrl)
                    .build();

            Call call = httpClient.newCall(request);
            // Registered before executing so that checkUpdate can find and cancel the call.
            DownloadManager.this.activeCalls.put(downLoadUrl, call);

            Response response = null;
            try {
                response = call.execute();
                // A non-2xx response is closed and thrown into the catch below, which reports the
                // error.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("下载请求失败:" + response.code());
                }
                // 206 means the server honoured the range; any other success carries the whole
                // file, so counting restarts at 0 and the temp file is overwritten instead of
                // appended.
                if (response.code() != 206) {
                    //服务器未按范围返回，从头重新下载
                    downloadedLength = 0;
                }
                tempFile = new File(info.filePath + "_temp");
            } catch (IOException e) {
                e.printStackTrace();
                // The error is reported only if the entry is still present; when checkUpdate
                // cancelled the call it had already removed the entry, so a cancellation ends
                // silently.
                if (DownloadManager.this.activeCalls.containsKey(downLoadUrl)) {
                    DownloadManager.this.activeCalls.remove(downLoadUrl);
                    subscriber.onError(e);
                }
                return;
            }
            try {
                is = response.body().byteStream();
                // Opens in append mode only when resuming from a non-zero offset.
                fileOutputStream = new FileOutputStream(tempFile, downloadedLength > 0);
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadedLength += len;
                    // Each read of up to 2048 bytes updates the shared info and emits it; the
                    // sampling downstream keeps at most one per second.
                    info.downloadedLength = downloadedLength;
                    subscriber.onNext(info);
                }
                fileOutputStream.flush();
                DownloadManager.this.activeCalls.remove(downLoadUrl);
                // Success requires the byte count to equal the expected total exactly, and then
                // the temp file is renamed to filePath. Any mismatch deletes the temp file and
                // reports an error, so the next attempt starts from 0.
                if (downloadedLength == fileLength) {
                    //下载完成
                    File downFile = new File(info.filePath);
                    tempFile.renameTo(downFile);
                    subscriber.onCompleted();
                } else {
                    tempFile.delete();
                    subscriber.onError(new ServerException("文件大小不一致"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (DownloadManager.this.activeCalls.containsKey(downLoadUrl)) {
                    DownloadManager.this.activeCalls.remove(downLoadUrl);
                    subscriber.onError(e);
                }
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (fileOutputStream != null)
                        fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
