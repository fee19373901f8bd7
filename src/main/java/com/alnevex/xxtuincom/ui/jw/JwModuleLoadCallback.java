/*
 * Handles the result of loading the module list over HTTP. On a non-empty result it copies each
 * module's saved "new" flag onto the fresh list, by matching moduleNo. It then saves the merged
 * list back to JwDataPreference and hands it to the optional ModuleCallback. Failures are only
 * printed.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.alnevex.xxtuincom.sharePreference.JwDataPreference;

import java.util.List;

final class JwModuleLoadCallback extends HttpBaseCallBack {
    final ModuleUtil.ModuleCallback callback;

    JwModuleLoadCallback(ModuleUtil.ModuleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object result) {
        List<GetJWModuleResult> module = (List<GetJWModuleResult>) result;
        // A null or empty result returns early, so the stored list is kept and the callback is
        // never called.
        if (module != null && !module.isEmpty()) {
            // carry the stored "new" flags over to the freshly loaded modules
            List<GetJWModuleResult> savedModules = JwDataPreference.getInstance()
                    .getModels();
            // Each fresh module is compared with every saved one. If several saved entries share a
            // moduleNo, the last one wins. A fresh module with no saved match keeps the isNew
            // value it arrived with.
            for (int i = 0; i < module.size(); i++) {
                for (int j = 0; j < savedModules.size(); j++) {
                    if (savedModules.get(j).moduleNo.equals(module.get(i).moduleNo)) {
                        module.get(i).isNew = savedModules.get(j).isNew;
                    }
                }
            }
            // The save runs after the merge, so the flags carried over are stored along with the
            // new data; apply() writes in the background.
            JwDataPreference.getInstance().saveModels(module).apply();
            if (callback != null) {
                callback.onModulesLoaded(module);
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // No callback is called on failure, so callers get no result at all in this case.
        e.printStackTrace();
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
