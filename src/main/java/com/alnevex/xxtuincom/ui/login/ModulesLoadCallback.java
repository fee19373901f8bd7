/*
 * Fills the account upgrade screen's modules adapter with the loaded module list; the other hooks
 * are empty, so a failed load leaves the list as it was.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.adapter.ModulesAdapter;
import com.alnevex.xxtuincom.data.auth.response.AuthGetModulesResult;

import java.util.List;

final class ModulesLoadCallback extends HttpBaseCallBack<List<AuthGetModulesResult>> {
    final AccountUpgradeActivity accountActivity;

    ModulesLoadCallback(AccountUpgradeActivity activity) {
        accountActivity = activity;
    }

    @Override
    public void onSuccess(List<AuthGetModulesResult> result) {
        ModulesAdapter adapter = this.accountActivity.modulesAdapter;
        // Clearing before addAll replaces the list instead of appending, so a second load does not
        // duplicate entries; notifyDataSetChanged then redraws the rows.
        adapter.modules.clear();
        adapter.modules.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }
}
