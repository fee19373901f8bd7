/*
 * Wraps a toolbar for an activity and installs it as the support action bar. Titles go to a
 * separate title TextView when the layout has one, and to the toolbar itself otherwise.
 */
package com.alnevex.nutil.base.app;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.until.R;

public final class ToolbarDelegate {

    final AppCompatActivity activity;
    public final Toolbar mToolbar;
    final TextView mTitleTextView;
    final RelativeLayout toolbarLayout;

    public ToolbarDelegate(AppCompatActivity activity, Toolbar mToolbar) {
        this.activity = activity;
        this.mToolbar = mToolbar;
        // Either lookup is null if the layout lacks toolbar_title or toolbar_rela. setTitle and
        // addToolbarView check for that before using them.
        mTitleTextView = (TextView) activity.findViewById(R.id.toolbar_title);
        toolbarLayout = (RelativeLayout) activity.findViewById(R.id.toolbar_rela);
        this.activity.setSupportActionBar(this.mToolbar);
    }

    public @interface BAR_COLOR {
    }

    public @interface NAV_ICON {

    }

    public final void setTitle(CharSequence title) {
        if (mTitleTextView == null) {
            mToolbar.setTitle(title);
        } else {
            mToolbar.setTitle(null);
            mTitleTextView.setText(title);
        }
    }

    /**
     * Returns the reference unchanged or throws NullPointerException, so calls can chain on the
     * checked value.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

}
