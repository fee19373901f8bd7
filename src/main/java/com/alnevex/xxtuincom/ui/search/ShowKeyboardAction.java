/*
 * Rx action that receives an InputMethodManager and asks it to show the soft keyboard for the
 * activity's search edit field.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.inputmethod.InputMethodManager;

import rx.functions.Action1;

final class ShowKeyboardAction implements Action1 {
    private final SearchActivity activity;

    ShowKeyboardAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        ((InputMethodManager) o).showSoftInput(this.activity.binding.cSearchEdit, 2);
    }
}
