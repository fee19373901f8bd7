/*
 * Holds item delegates in a sparse array keyed by int, plus one fallback delegate; it has no
 * methods.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.support.v4.util.SparseArrayCompat;

/**
 * <p>
 * 委托管理。
 * </p>
 *
 */
public class AdapterDelegatesManager<T>
{

    public SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();

    public AdapterDelegate<T> fallbackDelegate;

}
