/*
 * Debounces typing in the MapSearchActivity search box. Each edit cancels the pending search and
 * schedules a new one 500 ms later, delivered on the main thread to SearchQueryAction. Only the
 * last edit before a 500 ms pause reaches the search.
 */
package com.alnevex.xxtuincom.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class SearchTextWatcher2 implements TextWatcher {
    final MapSearchActivity activity;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    SearchTextWatcher2(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Cancelling the earlier subscription is what turns the delay into a debounce; without it
        // every keystroke would run its own search.
        if (activity.subscription != null) {
            activity.subscription.unsubscribe();
        }
        // The Editable is the live content of the search box, so the delayed action reads the text
        // as it stands when the delay ends.
        activity.subscription = Observable.create(new Observable.OnSubscribe<Editable>() {
            @Override
            public void call(Subscriber<? super Editable> subscriber) {
                subscriber.onNext(editable);
                subscriber.onCompleted();
            }
        }).delay(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchQueryAction(this), NoopResultAction1.instance);
    }
}
