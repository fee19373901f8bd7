/*
 * Skip handler on the mode screen. When no mode is stored yet (-1), it selects and saves mode 100,
 * which also moves on to MainActivity. It then finishes the activity in every case.
 */
package com.alnevex.xxtuincom.ui.mode;

import android.view.View;

import com.alnevex.xxtuincom.tool.DataHelper;

final class DefaultModeClickListener implements View.OnClickListener {
   final ModeActivity activity;

   DefaultModeClickListener(ModeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      if (DataHelper.getLocalMode(activity) == -1) {
         activity.selectMode(100, true);
         DataHelper.saveLocalMode(activity, 100);
      }

      activity.finish();
   }
}
