/*
 * Gives fragments toast, error and finish helpers that forward to the hosting AppActivity captured
 * in onAttach.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments, all hosted by an AppActivity.
 */
public class BaseFragment extends Fragment {

    public AppActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not an AppActivity, and the helpers below fail before
        // attach, while this field is still null.
        activity = (AppActivity) context;
    }

    public void showToast(String msg) {
        activity.showToast(msg);
    }

    public void showError(Exception e) {
        activity.showError(e);
    }

    public void finish() {
        activity.finish();
    }
}
