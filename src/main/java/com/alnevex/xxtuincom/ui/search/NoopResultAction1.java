/*
 * Stateless Action1 that discards its argument; SearchTextWatcher2 passes it as the onError
 * handler of its subscription.
 */
package com.alnevex.xxtuincom.ui.search;

import rx.functions.Action1;

final class NoopResultAction1 implements Action1<Object> {
    static final Action1 instance = new NoopResultAction1();

    private NoopResultAction1() {
    }

    @Override
    public final void call(Object ignored) {
    }
}
