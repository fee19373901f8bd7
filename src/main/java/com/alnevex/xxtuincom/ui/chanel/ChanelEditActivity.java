/*
 * Screen for editing the channel list. onCreate binds the layout, sets the toolbar, status bar and
 * back icon, finds the RecyclerView and requests system/module/listModules. The grid, its adapter
 * and the drag and click handlers are all built later by ModuleListCallBack. recycler must
 * therefore be set before the request, while adapter stays null until the response arrives.
 */
package com.alnevex.xxtuincom.ui.chanel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.ChanelChangeAdapter;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetModuleQuery;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.databinding.ActivityChanelEditBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

import java.util.ArrayList;

public class ChanelEditActivity extends AppActivity {
    RecyclerView recycler;
    /**
     * Assigned by ModuleListCallBack; the span lookup, tap handler and add/remove listener read it
     * and are installed only after it is set.
     */
    ChanelChangeAdapter adapter;
    private ActivityChanelEditBinding binding;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ChanelEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityChanelEditBinding) bindContentView(this, R.layout.activity_chanel_edit);
        setToolbarTitle("编辑频道", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        recycler = (RecyclerView) findViewById(R.id.recycler);

        // Empty list that ModuleListCallBack fills with the server's modules and then filters.
        ArrayList<GetModuleResult> getModuleResults = new ArrayList<>();
        GetModuleQuery getModuleQuery = new GetModuleQuery();
        HttpDataController.getInstance().requestWithTypeToken("system/module/listModules", getModuleQuery
                , new ModuleListTypeToken(this), new ModuleListCallBack(this, getModuleResults));
    }
}
