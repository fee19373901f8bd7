/*
 * Shows the handler's errorMessage as a short toast on a new thread of its own.
 */
package com.alnevex.nutil.base;

import android.os.Looper;
import android.widget.Toast;

/**
 * 出错时显示
 */
final class UncaughtToastThread extends Thread {

    final BaseUncaughtExceptionHandler handler;

    UncaughtToastThread(BaseUncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Toast needs a Looper on the calling thread, and loop() keeps the thread running so the
        // toast can display.
        Looper.prepare();
        Toast.makeText(handler.mContext, handler.errorMessage, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
