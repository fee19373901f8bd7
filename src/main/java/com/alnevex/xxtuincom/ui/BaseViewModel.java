package com.alnevex.xxtuincom.ui;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Base of the app's view models; context is the application.
 */
public class BaseViewModel extends AndroidViewModel {

    protected Context context;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }
}
