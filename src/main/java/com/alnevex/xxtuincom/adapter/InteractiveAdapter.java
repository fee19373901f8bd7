/*
 * Combines a user delegate and a visitor delegate in one list; unlike most adapters here it does
 * not turn on stable ids, and the base context stays null.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;

import com.alnevex.xxtuincom.adapter.delegate.InteractiveUserDelegate;
import com.alnevex.xxtuincom.adapter.delegate.InteractiveVisitorDelegate;

public class InteractiveAdapter extends BaseRecyclerViewAdapter {

    public InteractiveAdapter(Context context) {
        super();
        InteractiveUserDelegate delegate = new InteractiveUserDelegate(context);
        InteractiveVisitorDelegate visitorDelegate = new InteractiveVisitorDelegate(context);
        addDelegate(delegate);
        addDelegate(visitorDelegate);
    }

}
