/*
 * Gson type token for List<AppConfigResult>, so the launch config reply can be parsed as a list
 * with its element type kept.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LaunchConfigTypeToken extends TypeToken<List<AppConfigResult>> {
    final LaunchActivity activity;

    LaunchConfigTypeToken(LaunchActivity launchActivity) {
        activity = launchActivity;
    }
}
