/*
 * Shared, stateless Action1 that ignores its value, and the private constructor keeps instance as
 * the only one.
 */
package com.alnevex.xxtuincom.ui.search;

import rx.functions.Action1;

final class NoopAction1 implements Action1<Object> {
    static final Action1 instance = new NoopAction1();

    private NoopAction1() {
    }

    @Override
    public final void call(Object ignored) {
    }
}
