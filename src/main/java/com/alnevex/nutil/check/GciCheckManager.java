/*
 * Runs the code-check flow through one shared instance. Init stores the app credentials and two
 * DES keys. BeginScanCar sends the AndroidInit command unless a session younger than nine minutes
 * exists. It records the key, user id, check URL and source from the reply, then opens the scanner
 * screen. The scanner passes each decoded code to DoScan, which builds a signed check URL for the
 * registered callback, while init progress and errors reach that callback through a main-looper
 * Handler.
 */
package com.alnevex.nutil.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.check.model.GciCheckInitModel;
import com.alnevex.nutil.check.model.GciCheckInitResponse;
import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.comm.Des;
import com.alnevex.nutil.comm.MD5;
import com.alnevex.nutil.http.OnHttpResponse;

public class GciCheckManager {

    private static GciCheckManager _manager = null;

    private String _Appid = "";
    private String _AppSerect = "";

    private static final int HANDLER_INIT_ING = 0x01;
    private static final int HANDLER_INIT_SUCCESS = 0x02;
    private static final int HANDLER_INIT_ERROR = 0x03;

    /**
     * _Key is the session key from the last successful init and _KeyTimes is the millisecond time
     * it arrived; both stay at their start values until then, so the first BeginScanCar always
     * initialises.
     */
    String _Key = "";
    long _KeyTimes = 0;
    /**
     * Key used by getScanSign to DES-encrypt scan signatures; set by Init.
     */
    private String _signKey = "";

    /**
     * Sent as FromSource in scan URLs and signatures; the init reply replaces it.
     */
    int _frme = 1;
    /**
     * Starts as a random 32-character hex id, which is sent as UserId in the init request and then
     * replaced by the server's UserId.
     */
    String _Userid = CommonTool.generateId();

    /**
     * Key GciCheckHttpController.getSign uses to DES-encrypt request signatures.
     */
    private String _iv = "";
    /**
     * Base check URL from the init reply; while it is empty, DoScan yields a URL that starts with
     * '?'.
     */
    String _url = "";

    private boolean isDebug = false;

    /**
     * Receiver of init and scan events; every BeginScanCar call replaces it.
     */
    OnGciCheckCallBack _CallBack = null;


    /**
     * Posting through a Handler on the main looper makes the init callbacks run on the UI thread,
     * whatever thread the HTTP reply arrives on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case HANDLER_INIT_ING:
                    if (_CallBack != null) {
                        _CallBack.OnInitIng();
                    }
                    break;
                case HANDLER_INIT_SUCCESS:
                    if (_CallBack != null) {
                        _CallBack.OnInitSuccess();
                    }
                    break;
                case HANDLER_INIT_ERROR:
                    // A message without an ErrorMessagebox skips the callback instead of failing.
                    ErrorMessagebox oExcept = (ErrorMessagebox) message.obj;
                    if (_CallBack != null && oExcept != null) {
                        _CallBack.OnInitError(oExcept.Errcode, oExcept.Errmsg);
                    }
                    break;
            }
        }
    };

    public static GciCheckManager getInstace() {
        if (_manager != null)
            return _manager;

        _manager = new GciCheckManager();
        return _manager;
    }

    /**
     * Only stores values and makes no network call; it returns this so calls can be chained. Call
     * it before BeginScanCar, because the init request and both signatures read these fields.
     */
    public GciCheckManager Init(String Appid, String AppSerect, String Key, String iv) {
        this._Appid = Appid;
        this._AppSerect = AppSerect;
        this._signKey = Key;
        this._iv = iv;

        return this;
    }

    /**
     * Reuses the stored session while it is younger than 540000 ms (nine minutes) and otherwise
     * initialises first. The scanner opens only after a successful init, so a failed init reports
     * OnInitError and stops there.
     */
    public void BeginScanCar(final Activity context, OnGciCheckCallBack callBack) {
        _CallBack = callBack;

        long xt = System.currentTimeMillis();

        //如果时间超过9分钟重新连接.
        if (xt - this._KeyTimes > (9 * 60 * 1000 )) {
            // Set before the request is built, because getApkSign is given no context of its own.
            AppUtil.appContext = context.getApplicationContext();
            GciCheckInitModel model = new GciCheckInitModel();
            model.ApkPackage = AppUtil.getApkPackage(context);
            model.ApkSign = AppUtil.getApkSign();
            model.AppId = _Appid;
            model.AppSerect = _AppSerect;

            // Reported before the request starts, so the callback sees OnInitIng first.
            mHandler.sendEmptyMessage(HANDLER_INIT_ING);
            //开始初始化
            GciCheckHttpController.getInstance().httptask(GciCheckHttpController.CMD_INIT, model, null,
                    new OnHttpResponse<GciCheckInitResponse>(GciCheckInitResponse.class) {
                        @Override
                        public void res(GciCheckInitResponse responseModel, Object data) {
                            _Key = responseModel.Key;
                            // The time is taken when the reply arrives, so the nine-minute window
                            // counts from then, not from the request.
                            _KeyTimes = System.currentTimeMillis();

                            _Userid = responseModel.UserId;
                            _url = responseModel.Url;
                            _frme  = responseModel.FromSource;

                            mHandler.sendEmptyMessage(HANDLER_INIT_SUCCESS);

                            // Opened only after the session fields are filled, so DoScan uses the
                            // new key, user id and URL.
                            StartCheck(context);
                        }

                        @Override
                        public void onBillError(int errCode, String errMsg, Object rawData) {
                            ErrorMessagebox obj = new ErrorMessagebox();
                            obj.Errcode = errCode;
                            obj.Errmsg = errMsg;

                            // Server errors are wrapped in an ErrorMessagebox and posted, so
                            // OnInitError also runs on the main thread.
                            Message message = new Message();
                            message.what = HANDLER_INIT_ERROR;
                            message.obj = obj;
                            mHandler.sendMessage(message);


                        }

                        @Override
                        public boolean onError(int w, Exception t) {
                            ErrorMessagebox obj = new ErrorMessagebox();
                            obj.Errcode = w;
                            // Transport failures report the code w with a fixed message, and the
                            // base class handling still runs through super.
                            obj.Errmsg = "请求超时";

                            Message message = new Message();
                            message.what = HANDLER_INIT_ERROR;
                            message.obj = obj;
                            mHandler.sendMessage(message);

                            return super.onError(w, t);
                        }
                    }, "初始化中");
        }
        else
        {
            StartCheck(context);
        }
    }

    final void StartCheck(Activity context)
    {
        Intent intent = new Intent(context, GciCheckActivity.class);
        context.startActivity(intent);
    }

    public String getHostUrl() {

        if(isDebug)
        {
        }

        // The server base comes from a JVM system property with a built-in fallback. It must end
        // with a slash, because the handler path is appended directly.
        return System.getProperty("xxt.server", "http://127.0.0.1:8090/") + "ashx/QRcodeManagement.ashx";
    }

    public String getKey() {
        return _Key;
    }

    public String getUserId() {
        return _Userid;
    }

    public String getSignKey() {
        return _signKey;
    }

    public String getIv() {
        return _iv;
    }

    public void setDebug(boolean debug)
    {
        this.isDebug = debug;
    }

    /**
     * Does nothing without a callback; any exception during building is dropped and nothing is
     * reported.
     */
    public void DoScan(String sCode)
    {
        try {
            if (_CallBack != null) {

                StringBuffer sb = new StringBuffer();
                // The code is URL-encoded for the query, so 'a b&c' becomes 'a+b%26c' in both no
                // and code, while getScanSign signs the raw text.
                String sEncoded = java.net.URLEncoder.encode(sCode, "UTF-8");
                sb.append("no=" + sEncoded);
                sb.append("&code=" + sEncoded);
                sb.append("&AppId=" + _Appid);
                sb.append("&UserId=" + _Userid);
                sb.append("&FromSource=" + _frme);
                sb.append("&Key=" + _Key);
                sb.append("&Sign="+getScanSign(sCode));

                // The base URL is prefixed last, giving _url?no=...&code=...&Sign=....
                sb.insert(0,_url+"?");

                _CallBack.OnCheckSuccess(sb.toString());
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Builds Code=..&AppId=..&UserId=..&FromSource=..&Key=.. from the raw code and session fields.
     * It MD5-hashes that text, upper-cases the 32 hex digits and DES-encrypts them with _signKey.
     * With a valid key this yields 80 upper-case hex characters; otherwise it yields an empty
     * string.
     */
    public String getScanSign(String Code)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Code=" + Code);
        sb.append("&AppId=" + _Appid);
        sb.append("&UserId=" + _Userid);
        sb.append("&FromSource=" + _frme);
        sb.append("&Key=" + _Key);

        String st0 = "加密体";
        st0 = st0 + sb.toString();

        String st1 = "MD5后";
        st1 = st1 + MD5.md5Hex(sb.toString().getBytes());

        String st2 = "Des前";
        st2 = st2 + MD5.md5Hex(sb.toString().getBytes()).toUpperCase();

        return Des.encrypt(MD5.md5Hex(sb.toString().getBytes()).toUpperCase(), _signKey);
    }

    /**
     * Carries an error code and message from the HTTP callbacks to the main-thread handler.
     */
    public class ErrorMessagebox {
        public int Errcode = 0;
        public String Errmsg = "";
    }
}
