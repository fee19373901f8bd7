/*
 * Loads remote images through a disk cache keyed by the MD5 hex of each URL and limits how many
 * download at once. Tasks wait in pendingTasks; each message 1 on mHandler makes processNextTask
 * take one, then serve it from a cached file on a new thread or start a download whose
 * DownloadCallbackListener records the file. Requests for a URL already in activeTasks wait beside
 * it, and deliverBitmap serves them all when the first finishes.
 */
package com.alnevex.nutil.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;

import com.alnevex.nutil.BitMapUtil;
import com.alnevex.nutil.base.BaseMyList;
import com.alnevex.nutil.comm.MD5;
import com.alnevex.nutil.file.DownLoadFileTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 图籍缓存管理器.
 */
public class GciImageCacheManager {
    private static GciImageCacheManager instance = null;
    Context mContext = null;
    /**
     * processNextTask proceeds while activeCount is at most this value, so with 20 downloads
     * running one more may still start.
     */
    int maxConcurrent =20;//最大任务并行数
    /**
     * Counts downloads in progress: raised in DownloadCallbackListener.onStart, lowered on its
     * finish or error; cache hits are not counted.
     */
    int activeCount=0;
    LinkedList<ImageCacheTask> pendingTasks = new LinkedList<ImageCacheTask>();
    /**
     * Guards activeTasks and the cache-record removals; pendingTasks uses its own monitor instead.
     */
    Object mLock = new Object();
    BaseMyList<ImageCacheModel,String> cacheModels =  new CacheModelList(this);
    BaseMyList<ImageCacheTask, String> activeTasks = new CacheTaskList(this);

    /**
     * 从等待队列取出下一个任务,命中缓存则读取本地文件,否则开始下载.
     */
    void processNextTask(){
        // Handles at most one task per call; the queue keeps moving because every finish, failure
        // and cache hit posts message 1 again.
        if(activeCount<=maxConcurrent&&pendingTasks.size()>0){
            try{
                ImageCacheTask task = null;
                synchronized (pendingTasks){
                    task  = pendingTasks.removeFirst();
                }
                if(task!=null){
                    synchronized (mLock){
                        ImageCacheTask inTask = activeTasks.findFirst(task.url);
                        // No active task has this URL yet, so this one does the work; otherwise
                        // the else branch only adds it, to be served by the first task's
                        // deliverBitmap.
                        if(inTask==null){
                            activeTasks.add(task);
                            final String url = task.url;
                            final boolean scaled = task.scaled;
                            final float zoom = task.zoom;
                            final OnImageCacheCallBack callback = task.callback;
                            Runnable requestTask = null;

                                String cacheName = "";
                                try{
                                    // The MD5 hex of the URL bytes is the cache key, the ID in the
                                    // table and the download's file name under GciCache.
                                    cacheName = MD5.md5Hex(url.getBytes());
                                    ImageCacheModel cacheModel = cacheModels.findFirst(cacheName);
                                    if(cacheModel!=null){
                                        File imageFile = new File(cacheModel.imagePath);
                                        if(imageFile.exists()){
                                            requestTask = new ImageLoadRunnable(this,cacheModel,url,scaled,zoom);
                                            new Thread(requestTask).start();
                                            return;
                                        }
                                        /*本地文件已丢失,清除缓存记录后重新下载*/
                                        synchronized (mLock){
                                            cacheModels.removeMatching(cacheName);
                                            GciImageCacheTable  cacheTable = GciImageCacheTable.getInstance(mContext);
                                            cacheTable.deleteById(cacheName);
                                        }
                                    }
                                    int dotIndex = url.lastIndexOf('.');
                                    String extName = dotIndex>=0?url.substring(dotIndex):"";/*截取扩展名称*/
                                    DownLoadFileTask downLoadFileTask = new DownLoadFileTask(url,"GciCache/"+cacheName,mContext);
                                    if(callback!=null){
                                        downLoadFileTask.usePost = callback.forceDownload;
                                    }
                                    downLoadFileTask.start2(new DownloadCallbackListener(this,callback,url,cacheName,zoom,scaled));
                                }
                                catch (Exception ex){
                                    // On any failure the caller is told, the task is dropped and
                                    // message 1 is posted so later tasks still run.
                                    if(callback!=null){
                                        callback.onError(url,ex.getMessage());
                                    }
                                    activeTasks.removeMatching(url);
                                    mHandler.sendEmptyMessage(1);
                                }
                            }
                        else{
                            activeTasks.add(task);
                        }
                    }
                }
            }
            catch (Exception ex){
            }
        }
    }

    /**
     * 将位图分发给所有请求该地址的任务.
     */
    void deliverBitmap(ImageCacheModel cacheModel, String url, boolean scaled, float zoom){
         /*Bitmap对象*/
        Bitmap bmp = BitMapUtil.decodeFile(cacheModel.imagePath);
        if(scaled){
            try{
                Matrix matrix = new Matrix();
                matrix.postScale(zoom,zoom); /*长和宽放大缩小的比例*/
                // Scales both sides by zoom, e.g. 0.5 turns 200x100 into 100x50; if scaling
                // throws, the unscaled bitmap is kept.
                bmp = Bitmap.createBitmap(bmp,0,0,bmp.getWidth(),bmp.getHeight(),matrix,true);
            } catch(Exception ex){}
        }
        // Matching tasks are collected first and removed together after the callbacks, so
        // activeTasks is not changed while being iterated.
        List<ImageCacheTask> copy = new ArrayList<ImageCacheTask>();
        synchronized (mLock){
            for (ImageCacheTask task : activeTasks){
                if(task.url.equals(url)){
                    copy.add(task);
                }
            }
            for(ImageCacheTask task:copy){
                try{
                    if(task.callback!=null){
                      task.callback.onBitmapLoaded(bmp,task.url);
                      // A callback with saveToDb false still gets its image, and then the record's
                      // row is deleted from the database.
                      if(task.callback!=null&&task.callback.saveToDb==false){
                            GciImageCacheTable cacheTable = GciImageCacheTable.getInstance(mContext);
                            cacheTable.deleteEntity(cacheModel);
                        }
                    }
                } catch(Exception ex){}
            }
             activeTasks.removeAll(copy);
        }
        copy.clear();
    }

    public class ImageCacheTask{
        public String url;
        public OnImageCacheCallBack callback;
        public boolean scaled =false;
        public float zoom;
    }
    Handler mHandler = new CacheMessageHandler(this);
    public GciImageCacheManager(Context context){
        mContext = context;
        GciImageCacheTable cacheTable = GciImageCacheTable.getInstance(context);
        // Loads the rows returned by query(null) into cacheModels so that findFirst can hit images
        // cached in earlier runs.
        List<ImageCacheModel> res = cacheTable.query(null);
        cacheModels.addAll(res);
    }
}
