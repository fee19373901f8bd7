/*
 * Makes an Observable do its upstream work on the RxJava io scheduler and deliver results on the
 * Android main thread, for use with compose.
 */
package com.alnevex.xxtuincom.tool;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class SchedulersTransformer implements Observable.Transformer {
    @Override
    public Object call(Object o) {
        return ((Observable)o).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
