/*
 * Debounces the search box. Each text change cancels the pending run and schedules a new one 500
 * ms later on the main thread. Only an edit followed by 500 ms without further changes reaches
 * SearchTextAction.
 */
package com.alnevex.xxtuincom.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Cancelling the earlier subscription drops the search scheduled by the previous
        // keystroke.
        if (activity.subscription != null) {
            activity.subscription.unsubscribe();
        }
        // The Editable itself is emitted, not a copy, so SearchTextAction reads the text as it is
        // when the delay ends.
        Observable<Editable> edit = Observable.create(subscriber -> {
            subscriber.onNext(editable);
            subscriber.onCompleted();
        });
        // Results are observed on the main thread because SearchTextAction touches views and
        // LiveData; errors go to EmptyAction and are dropped.
        activity.subscription = edit.delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchTextAction(this), EmptyAction.emptyAction);
    }
}
