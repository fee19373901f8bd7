package com.alnevex.xxtuincom.tool;

import rx.Observable;
import rx.Subscription;

/**
 * Util of {@link rx.Observable} and {@link rx.Subscription}.
 */
public final class RxJavaUtil {

    private RxJavaUtil() {
    }

    /**
     * Unsubscribe subscriber
     *
     * @param subscription {@link Subscription}
     */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public static <T> Observable.Transformer<T, T> schedulerTransformer() {
        return new SchedulersTransformer();
    }
}
