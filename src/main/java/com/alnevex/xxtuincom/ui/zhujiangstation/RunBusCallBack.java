/*
 * HTTP callback that shows or hides the running-bus icons along the line from a list of
 * RunBusModel, one per station, in list order. A failure only prints the stack trace, so the icons
 * keep their previous state.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.model.RunBusModel;

import java.util.List;

/**
 * Icons are positional: icon 2i shows buses in station i, icon 2i+1 buses between station i and the
 * next.
 */
final class RunBusCallBack
        extends HttpBaseCallBack {
    final ScaleImageActivity activity;

    RunBusCallBack(ScaleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        ScaleImageActivity self = activity;
        
        List list = (List) result;
        // busIcons needs two entries per model.
        for (int i = 0; i < list.size(); ++i) {
            RunBusModel busModel = (RunBusModel) list.get(i);
            if (busModel.getRunBusInStationModels().size() > 0) {
                self.busIcons.get(2 * i).setVisibility(View.VISIBLE);
            } else {
                self.busIcons.get(2 * i).setVisibility(View.GONE);
            }
            if (busModel.getRunBusBetweenStationModels().size() > 0) {
                self.busIcons.get(2 * i + 1).setVisibility(View.VISIBLE);
                // continue skips the GONE call below, which serves as the else path for the
                // between-stations icon.
                continue;
            }
            self.busIcons.get(2 * i + 1).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
