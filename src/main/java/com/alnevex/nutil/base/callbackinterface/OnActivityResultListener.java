/*
 * Abstract callback bound to one request code at construction. The public field lets a caller
 * match a result before calling onActivityResult.
 */
package com.alnevex.nutil.base.callbackinterface;

import android.content.Intent;

/**
 * 跳转返回监听，按请求码匹配（BaseActivity.addResultMessageLinstener）
 */
public abstract class OnActivityResultListener {
    public int requestCode;

    public OnActivityResultListener(int requestCode) {
        this.requestCode = requestCode;
    }

    public abstract void onActivityResult(int resultCode, Intent data);
}
