/*
 * A shared do-nothing Action1, passed as an RxJava error handler so a failing stream is ignored
 * instead of raising OnErrorNotImplementedException.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import rx.functions.Action1;

final class EmptyAction implements Action1 {

    static final Action1 INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public final void call(Object o) {

    }
}
