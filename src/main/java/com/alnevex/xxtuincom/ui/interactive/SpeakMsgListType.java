/*
 * Subclassing TypeToken with a concrete List<SpeakMsgResult> lets getType() return the full
 * generic type, so the suggestion response parses into that list.
 */
package com.alnevex.xxtuincom.ui.interactive;

import com.alnevex.xxtuincom.data.resultData.SpeakMsgResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SpeakMsgListType extends TypeToken<List<SpeakMsgResult>> {
    final InteractiveActivity activity;

    SpeakMsgListType(InteractiveActivity activity) {
        this.activity = activity;
    }
}
