/*
 * Declares a runtime-retained annotation for fields whose single int value defaults to -1, so
 * reflection can read it.
 */
package com.alnevex.nutil.activity.annotaction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件注解
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewControl {
	int value() default -1;
}
