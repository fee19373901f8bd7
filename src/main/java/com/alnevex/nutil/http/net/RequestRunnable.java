/*
 * Runs one HttpBaseServer.postSync call on its own thread and turns the result into callback
 * calls: onComplete then onError for the "Error:" sentinel, or onComplete then onSuccess with the
 * status parsed from the text before the first "=>".
 */
package com.alnevex.nutil.http.net;

final class RequestRunnable implements Runnable {
    final HttpBaseServer server;
    final String url;
    final Object body;
    final int timeout;
    final HttpBaseServer.OnHttpResposeCallBack callback;

    RequestRunnable(HttpBaseServer server, String url, Object body, int timeout, HttpBaseServer.OnHttpResposeCallBack callback) {
        this.server = server;
        this.url = url;
        this.body = body;
        this.timeout = timeout;
        this.callback = callback;
    }
    @Override
    public final void run(){
        String res = null;
        res = server.postSync(url, body, timeout);
        // A null result, from a null body, calls no callback.
        if(res!=null&&res.startsWith("Error:")){
            if(callback!=null){
                callback.onComplete();
                callback.onError(new Exception("网络错误"));
            }
        }
        else{
            if(res!=null&&callback!=null){
                callback.onComplete();
                String[] tag = res.split("=>", 2);
                if(tag.length>1){
                    try{
                        // A non-numeric status or an exception from onSuccess is only printed
                        // here; unlike the JSON server's thread, onError is not called.
                        int rc = Integer.parseInt(tag[0]);
                        callback.onSuccess(rc,tag[1]);
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                else{
                    try{
                        callback.onSuccess(200,res);
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
