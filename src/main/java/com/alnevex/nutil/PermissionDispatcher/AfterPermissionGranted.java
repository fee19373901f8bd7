package com.alnevex.nutil.PermissionDispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限申请后自动执行的方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AfterPermissionGranted {

    /**
     * @return The request code passed in {@link PermissionDispatcher#requestPermissionsWithRationale}.
     */
    int value();

}
