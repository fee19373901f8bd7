/*
 * Scanner screen for the check flow: passes each decoded code's text to the manager's DoScan, then
 * closes itself.
 */
package com.alnevex.nutil.check;

import com.alnevex.nutil.comm.qrcode.CaptureActivity;
import com.google.zxing.Result;

public class GciCheckActivity extends CaptureActivity {

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void handleDecode(Result result) {
        GciCheckManager.getInstace().DoScan(result.getText());
        finish();
    }
}
