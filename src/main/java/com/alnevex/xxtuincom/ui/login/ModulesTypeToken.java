/*
 * Gson TypeToken subclass that keeps the full generic type List<AuthGetModulesResult>, which a
 * plain class literal cannot express.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.xxtuincom.data.auth.response.AuthGetModulesResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ModulesTypeToken extends TypeToken<List<AuthGetModulesResult>> {
    final AccountUpgradeActivity accountActivity;

    ModulesTypeToken(AccountUpgradeActivity activity) {
        accountActivity = activity;
    }
}
