/*
 * Shared do-nothing RxJava action; SearchTextWatcher passes it as the error handler, so errors
 * from the delayed text stream are dropped silently.
 */
package com.alnevex.xxtuincom.ui.search;

import rx.functions.Action1;

final class EmptyAction implements Action1 {
    static final Action1 emptyAction = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public final void call(Object o) {
        //do nothing
    }
}
