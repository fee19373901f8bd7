/*
 * Sends check commands to the server on behalf of GciCheckManager. httptask wraps any argument
 * object in a GciCheckSendModel. It serialises the arguments to JSON, signs that JSON, and adds
 * the manager's current session key and user id. The envelope then goes to the inherited
 * GciController logic, addressed to the manager's host URL. A reply counts as successful only when
 * its Result is positive.
 */
package com.alnevex.nutil.check;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.check.model.GciCheckResponseModel;
import com.alnevex.nutil.check.model.GciCheckSendModel;
import com.alnevex.nutil.comm.CommonTool;
import com.alnevex.nutil.comm.Des;
import com.alnevex.nutil.comm.MD5;
import com.alnevex.nutil.http.GciController;
import com.alnevex.nutil.http.OnHttpResponse;

public class GciCheckHttpController extends GciController<GciCheckResponseModel>{

    private static GciCheckHttpController _my = null;

    public static GciCheckHttpController getInstance(){
        if (_my == null)
            _my = new GciCheckHttpController();

        return _my;
    }

    public static final String CMD_INIT = "AndroidInit";

    public GciCheckHttpController() {
        super(5000, 1, false, GciCheckResponseModel.class);
    }

    /**
     * The cmd argument is ignored, so every command goes to the same handler URL and the command
     * name travels inside the envelope.
     */
    @Override
    public String getUrl(String cmd) {
        return GciCheckManager.getInstace().getHostUrl();
    }

    @Override
    public boolean successReponse(GciCheckResponseModel responseModel) {
        return responseModel.Result > 0;
    }

    @Override
    public <C> void httptask(String command, Object map, BaseActivity activity, OnHttpResponse<C> onHttpResponse, String process) {
        GciCheckSendModel sendModel = new GciCheckSendModel();
        sendModel.Cmd = command;
        sendModel.Key = GciCheckManager.getInstace().getKey();
        sendModel.UserId = GciCheckManager.getInstace().getUserId();
        sendModel.Args = CommonTool.gson.toJson(map);
        // The signature covers only the Args JSON text, not the command, key or user id.
        sendModel.Sign = this.getSign(sendModel.Args);
        sendModel.UserId = GciCheckManager.getInstace().getUserId();
        super.httptask(command, sendModel, activity, onHttpResponse, process);
    }

    /**
     * Hashes the source bytes in the platform default charset with MD5, upper-cases the hex, then
     * DES-encrypts it with the manager's iv. The result is an empty string when the iv is not a
     * usable 8-byte key.
     */
    public String getSign(String source) {
        String md5Str = MD5.md5Hex(source.getBytes());
        return Des.encrypt(md5Str.toUpperCase(), GciCheckManager.getInstace().getIv());
    }
}
