/*
 * Turns TickProgressBar's delayed messages into redraws. Codes 1, 2 and 3 each call
 * postInvalidate, code 2 also reads the bar's callBack when one is set, and any other code is
 * ignored.
 */
package com.alnevex.nutil.control.progress;

import android.os.Handler;
import android.os.Message;

final class TickProgressHandler extends Handler {
    final TickProgressBar bar;

    TickProgressHandler(TickProgressBar bar) {
      this.bar = bar;
    }

    @Override
    public final void handleMessage(Message msg) {
      switch (msg.what) {
      case 1:
        this.bar.postInvalidate();
        break;
      case 2:
        this.bar.postInvalidate();
        if (this.bar.callBack != null) {
          TickProgressBarCallBack cb = this.bar.callBack;
        }
        break;
      case 3:
        this.bar.postInvalidate();
        break;
      default:
        break;
      }

    }
  }
