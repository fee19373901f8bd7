/*
 * Links the left menu's callbacks to the home activity. A selected index opens that entry of the
 * activity's module list. A close request closes the activity's left panel.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.alnevex.xxtuincom.ui.jw.leftmenu.LeftMenu;

final class LeftMenuCallback implements LeftMenu.IfaceLeftMenu {
    final HomeActivity.HomeListeners holder;

    LeftMenuCallback(HomeActivity.HomeListeners holder) {
        this.holder = holder;
    }

    @Override
    public final void selectModule(int which) {
        // The index is looked up in home.moduleList, so it must be a valid position in that list.
        // No source view is passed to openModule.
        GetJWModuleResult module = holder.home.moduleList.get(which);
        HomeActivity.openModule(holder.home, module, null);
    }

    @Override
    public final void requestClose() {
        holder.home.binding.leftPanel.close();
    }
}
