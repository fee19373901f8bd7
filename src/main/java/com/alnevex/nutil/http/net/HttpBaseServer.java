/*
 * Sends an object to a URL as an HTTP POST and returns the reply as one string. postSync builds a
 * form-style body from the object's public fields by reflection, writes it in getEncoding(), reads
 * every response line, and returns "code=>body", or the "Error:" sentinel when any step throws.
 * startAsync hands the same call to a RequestRunnable on a new thread, which turns that string
 * into OnHttpResposeCallBack calls.
 */
package com.alnevex.nutil.http.net;

import com.google.gson.Gson;
import com.google.zxing.WriterException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 默认的服务器对象,各种不同的请求服务都可以从此继承.得到更多个性.
 */
public class HttpBaseServer extends IGciHttpServer {
    /**
     * Callbacks for an asynchronous request; the runners call onComplete first, then either
     * onSuccess with the status and body or onError.
     */
    public abstract static class OnHttpResposeCallBack {
        public abstract void onSuccess(int rescode,String result) throws WriterException;
        public abstract boolean onError(Exception ex);
        public abstract boolean onComplete();
        public abstract void OnTimeOutComfireCancel();
    }

    Gson gson = new Gson();
    /**
     * 异步推h方法
     * @param url 地址
     * @param body 数据体
     * @param timeout 超时时间
     * @param callback 异步回调
     */
    @Override
    public final boolean startAsync(final String url,final Object body,final OnHttpResposeCallBack callback,final int timeout) {
        boolean res = true;
        try{
             // Each call replaces the public thread field, so it refers only to the most recent
             // request.
             thread =new Thread(new RequestRunnable(this,url, body,timeout,callback));
             thread.start();
        }
        catch (Exception ex){
            res=false;
            // If the thread cannot be created or started, the callback still gets onComplete and
            // the method returns false.
            callback.onComplete();
            String str=ex.toString();
        }
            return res;
    }
    public Thread thread = null;
    /***
     * 同步推h方法
     * @param url 地址
     * @param body 数据体
     * @param timeout 超时时间
     * @return 所得内容.
     */
    @Override
    public final String postSync(String url, final Object body,int timeout){
        // Any exception before the result is built returns this sentinel, which the runners
        // recognise by its prefix.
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
            // A null body returns null before connecting, and the runners then call no callback at
            // all.
            if(body==null){
                return null;
            }

            conn.connect();//连接会话 发送数据到服务器端

            DataOutputStream out =new DataOutputStream(conn.getOutputStream());
            {
                String paramsStr="";
                // getFields lists public fields, inherited ones included, in no fixed order; null
                // values are skipped and each pair ends with "&", e.g. a SendMessageBase with Cmd
                // "a" gives pairs like "Cmd=a&Key=&UserId=&Args=&mode=0&".
                Field[] fils = body.getClass().getFields();
                for (Field f: fils){
                    Object value =f.get(body);
                    if(value!=null){
                        paramsStr+= f.getName()+"="+value.toString()+"&";
                    }
                }
                byte[] data = paramsStr.getBytes(getEncoding());
                out.write(data);
            }
            out.flush();
            out.close();

            //读取服务
           int retCode = conn.getResponseCode();//接收响应
           // For an error status such as 404 HttpURLConnection throws here, so the catch returns
           // "Error:" rather than the body.
           InputStream is = conn.getInputStream(); //接收响应流
           StringBuffer sb = new StringBuffer();   //封装json字符串
           InputStreamReader isr= new InputStreamReader(is);
           BufferedReader in = new BufferedReader(isr);
           String line = new String("");
           while((line=in.readLine())!=null){
               sb.append(line);
           }
           in.close();
           result = retCode+"=>"+sb.toString();//服务器返回json字符串
           return result;
        }catch(Exception ml)
        {
           return result;
        }finally {
            if(conn!=null){
                conn.disconnect();
            }
        }
    }
}
