/*
 * Posts an object serialized to JSON with Gson and delivers the reply through
 * OnHttpResposeCallBack. startAsync starts a JsonRequestThread, which calls this instance's
 * postSync and splits its "code=>body" result into a status and body for onSuccess, or reports
 * onError when postSync returns the "Error:" sentinel. postSync sets JSON Accept and Content-Type
 * headers and, when responseOverride is not empty, returns that text as the body in place of what
 * the server sent.
 */
package com.alnevex.nutil.http.net;

import com.alnevex.nutil.comm.CommonTool;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HttpWebApi回调获取内容并将其Json化.提供
 */
public class HttpWebApiJsonServer extends IGciHttpServer {
    /**
     * 自动使用Json
     * @param url 地址
     * @param body 数据体
     * @param timeout 超时时间
     * @param callback 异步回调
     */
    @Override
    public final synchronized boolean startAsync(final String url, final Object body, final HttpBaseServer.OnHttpResposeCallBack callback, final int timeout){
        boolean res = true;

        JsonRequestThread jsonRequestThread = new JsonRequestThread(url,body,callback,timeout);
        jsonRequestThread.start();
        // Always true, because starting the thread is the only step and nothing here catches its
        // failures.
        return  res;
    }
    /**
     * Holds one request's arguments and runs it off the calling thread; the callback may be null,
     * in which case results are dropped.
     */
    private final class JsonRequestThread extends Thread{
        private HttpBaseServer.OnHttpResposeCallBack callback = null;
        private int _timeout =0;
        private Object body =null;
        private String _url = null;
        public JsonRequestThread( final String url,  final Object body,final HttpBaseServer.OnHttpResposeCallBack callback, final int timeout){
            this.callback = callback;
            this.body = body;
            _timeout = timeout;
            _url = url;
        }

        @Override
        public final void run(){
            String res = null;
            res = HttpWebApiJsonServer.this.postSync(_url, body, _timeout);
            // Only a string that begins with the sentinel counts as a failure; a null result, from
            // a null body, skips the callbacks in both branches.
            if(res!=null&&res.startsWith("Error:")){
                if(callback!=null){
                    callback.onComplete();
                    callback.onError(new Exception("网络错误"));
                }
            }
            else{
                if(res!=null&&callback!=null){
                    // onComplete runs before the result is parsed, so it always precedes onSuccess
                    // or onError.
                    callback.onComplete();
                    // The split stops at the first "=>", so "200=>a=>b" passes "a=>b".
                    String[] tag = res.split("=>", 2);
                    // An empty body gives "204=>", which splits to "204" and an empty body.
                    if(tag.length>1){
                        try{
                            // A non-numeric code throws NumberFormatException and goes to onError,
                            // as does any exception thrown by onSuccess itself.
                            int rc = Integer.parseInt(tag[0]);
                            callback.onSuccess(rc,tag[1]);
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                            callback.onError(ex);
                        }
                    }
                    else{
                        try{
                            // Fallback when no separator is present: the whole string is treated
                            // as a 200 body, and failures are only printed.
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
    /***
     * 同步推h方法
     * @param url 地址
     * @param body 数据体
     * @param timeout 超时时间
     * @return 所得内容.
     */
    @Override
    public final String postSync(String url,final Object body,int timeout){
        String result="Error:";
        HttpURLConnection conn = null;
        try{
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setReadTimeout(timeout);//读取超时
            conn.setConnectTimeout(timeout);//连接
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json");

            if(body==null){
                // Returns before connecting, so no request is sent for a null body.
                return null;
            }

            conn.connect();//连接会话 发送数据到服务器端
            DataOutputStream out =new DataOutputStream(conn.getOutputStream());
            // Gson turns the body's fields into JSON text, which is then encoded with
            // getEncoding(), utf-8 unless a subclass changes encoding.
            String jsonStr =  CommonTool.gson.toJson(body);
            byte[] data = jsonStr.getBytes(getEncoding());
            out.write(data);

            out.flush();
            out.close();

            //读取服务
            int retCode = conn.getResponseCode();//接收响应
            // HttpURLConnection throws here for an error status such as 500, so the caller gets
            // "Error:" instead of the server's body.
            InputStream is = conn.getInputStream(); //接收响应流
            StringBuffer sb = new StringBuffer();   //封装json字符串
            InputStreamReader isr= new InputStreamReader(is);
            BufferedReader in = new BufferedReader(isr);
            String line = new String("");

            while((line=in.readLine())!=null){
                sb.append(line);
            }
            in.close();
            // The body is still read fully; a non-empty responseOverride such as "{}" makes a 200
            // reply "200=>{}" whatever the server sent.
            String respsonmsg = ("".equals(responseOverride))?sb.toString():responseOverride;
            result = retCode+"=>"+respsonmsg;//服务器返回json字符串
            return result;
        }catch(Exception ml)
        {
            return result;
        }
        finally {
            if(conn!=null){
                conn.disconnect();
            }
        }
    }
}
