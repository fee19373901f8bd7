/*
 * Holds result listeners keyed by request code: matches compares a listener's requestCode with the
 * Integer query, which lets BaseActivity's findFirst pick the listener for a returned result.
 */
package com.alnevex.nutil.base;

import com.alnevex.nutil.base.callbackinterface.OnActivityResultListener;

/**
 * 跳转返回列表
 *
 */
final class ActivityResultList extends BaseMyList{
    final BaseActivity activity;
    
    ActivityResultList(BaseActivity activity){
        this.activity=activity;
    }
    @Override
    public final boolean matches(Object c, Object match) {
        OnActivityResultListener lin=(OnActivityResultListener)c;
        int mid=((Integer)match).intValue();
        if(lin.requestCode==mid)
            return true;
        return false;
    }

}
