/*
 * Builds the module pages once a module list arrives: it stores the list on the activity,
 * dismisses the loading dialog, inflates one grid page per six modules and styles the indicator
 * and left panel. It then calls setupViewPager, fillGridPage for currentPage and setupLeftList, in
 * that order. ModuleUtil.loadModules calls it directly with cached modules and also hands it to
 * the network request's callback, and each run replaces pageModels.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.alnevex.nutil.control.tab.ViewPagerModel;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.alnevex.xxtuincom.ui.jw.leftmenu.ExpoInterpolator;
import com.alnevex.xxtuincom.ui.jw.vpi.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

final class ModuleLoadListener implements ModuleUtil.ModuleCallback {

    final HomeActivity activity;

    ModuleLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModulesLoaded(List<GetJWModuleResult> models) {
        activity.moduleList = models;
        activity.dismissDialog();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity.pageModels = new ArrayList<>();
        int pageSize;

        // The page count is the module count over six, rounded up: 14 modules give 3 pages, 12
        // give 2, and none gives no pages.
        if (activity.moduleList.size() % 6 != 0) {
            pageSize = (activity.moduleList.size() / 6) + 1;
        } else {
            pageSize = (activity.moduleList.size() / 6);
        }
        for (int i = 0; i < pageSize; i++) {
            ViewPagerModel model = new ViewPagerModel();
            model.view = inflater.inflate(R.layout.page_gridview, null);
            activity.pageModels.add(model);
        }

        new StringBuilder("module:").append(activity.pageModels.size());
        CirclePageIndicator indicator = activity.binding.indicator;
        // Colour 0 is fully transparent; invalidate follows each paint change so the indicator
        // redraws.
        indicator.fillPaint.setColor(0);
        indicator.invalidate();
        indicator.strokePaint.setColor(Color.WHITE);
        indicator.invalidate();
        indicator.pageFillPaint.setColor(activity.getResources().getColor(R.color.circle_paged));
        indicator.invalidate();
        // The left panel gets an ExpoInterpolator of type OUT, and the scrollbar's leftMenu is
        // pointed at that panel.
        activity.binding.leftPanel.mInterpolator = new ExpoInterpolator(ExpoInterpolator.Type.OUT);
        activity.binding.scrollbar.leftMenu = activity.binding.leftPanel;

        //填充ViewPager
        HomeActivity.setupViewPager(activity);

        //填充第一页
        HomeActivity.fillGridPage(activity, HomeActivity.currentPage);

        HomeActivity.setupLeftList(activity);
    }
}
