/*
 * Receives the speech synthesizer's init result for TTSController; any nonzero code shows a short
 * failure toast using the controller's context, and zero does nothing.
 */
package com.alnevex.xxtuincom.tool;

import android.widget.Toast;

import com.iflytek.cloud.InitListener;

final class TTSInitListener implements InitListener {//语音合成器初始化
        final TTSController controller;

        TTSInitListener(TTSController tTSController) {
            super();
            controller = tTSController;
        }

        @Override
        public final void onInit(int code) {
            if (code != 0) {
                Toast.makeText(controller.mContext, "语音合成初始化失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }
