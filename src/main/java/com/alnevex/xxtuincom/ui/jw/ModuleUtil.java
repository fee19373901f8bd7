/*
 * Loads and updates the list of home modules stored in JwDataPreference.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.alnevex.xxtuincom.sharePreference.JwDataPreference;

import java.util.List;

public class ModuleUtil {

    public static void loadModules(final ModuleCallback callback){
        // A non-empty cache is delivered at once, on the calling thread; the network request is
        // then made in every case, with the same callback wrapped in JwModuleLoadCallback.
        List<GetJWModuleResult> models = JwDataPreference.getInstance().getModels();
        if(!models.isEmpty()){
            callback.onModulesLoaded(models);
        }
        BaseRequest request = new BaseRequest(null);
        HttpDataController.getInstance().httpWebDataAsyn("system/module/listAllModuleItems",request,new JwModuleListTypeToken().getType(),new JwModuleLoadCallback(callback));
    }

    public static void saveModuleState(GetJWModuleResult result){
        // Changes only isNew, on the first stored module whose moduleNo equals the given one; if
        // none matches, the list is saved unchanged.
        List<GetJWModuleResult> allModules = JwDataPreference.getInstance().getModels();
        for (int i = 0; i < allModules.size(); i++) {
            if(allModules.get(i).moduleNo.equals(result.moduleNo)){
                allModules.get(i).isNew = result.isNew;
                break;
            }
        }
        JwDataPreference.getInstance().saveModels(allModules).apply();
    }

    /**
     * Receives a module list, possibly cached data before the request completes.
     */
    interface ModuleCallback{
        void onModulesLoaded(List<GetJWModuleResult> models);
    }
}
