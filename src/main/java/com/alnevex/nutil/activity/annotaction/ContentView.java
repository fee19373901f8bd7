/*
 * Declares a runtime-retained annotation for types whose single int value defaults to -1, so
 * reflection can read it.
 */
package com.alnevex.nutil.activity.annotaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 窗口绑定
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentView {
	public int value() default -1;
}
