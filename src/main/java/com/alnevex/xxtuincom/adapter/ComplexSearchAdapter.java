/*
 * Shows search results through a ComplexSearchDelegate and a footer row through a FooterDelegate,
 * each with its own click listener. Which rows each delegate takes is decided by its
 * isForViewType.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ComplexSearchDelegate;
import com.alnevex.xxtuincom.adapter.delegate.FooterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.FooterModel;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

public class ComplexSearchAdapter extends BaseRecyclerViewAdapter{

    public ComplexSearchAdapter(Activity context, ViewHolderAdapterDelegate.OnClickListener<ComplexSearchModel> listener
            ,BaseAdapterDelegate.OnClickListener<FooterModel> footerOnclickListener) {
        super(context);
        ViewHolderAdapterDelegate delegate = new ComplexSearchDelegate(context);
        BaseAdapterDelegate footerDelegate = new FooterDelegate(context);
        footerDelegate.onClickListener = footerOnclickListener;
        delegate.clickListener = listener;
        // The two delegates must report different view types, or the second addDelegate throws.
        addDelegate(footerDelegate);
        addDelegate(delegate);
        setHasStableIds(true);
    }
}
