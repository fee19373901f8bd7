/*
 * Base for controllers that also observe an Android lifecycle; it passes 0, 0, false and a null
 * response class up to GciController.
 */
package com.alnevex.nutil.http.app;

import android.arch.lifecycle.DefaultLifecycleObserver;

import com.alnevex.nutil.http.GciController;
import com.alnevex.nutil.http.app.response.OriginResponse;

public abstract class HttpLifeController<R extends OriginResponse>
        extends GciController<R> implements DefaultLifecycleObserver {

    protected HttpLifeController() {
        super(0, 0, false, null);
    }

    public @interface LifeStatus {
    }
}
