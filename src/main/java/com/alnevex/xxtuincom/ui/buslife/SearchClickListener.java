/*
 * Click handler that opens SearchActivity from ImproveInformationActivity through startWithType,
 * with the fixed arguments 5 and 100.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.view.View;

import com.alnevex.xxtuincom.ui.search.SearchActivity;

final class SearchClickListener implements View.OnClickListener
{

    private final ImproveInformationActivity activity;

    SearchClickListener(ImproveInformationActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.startWithType(activity, 5, 100);
    }
}
