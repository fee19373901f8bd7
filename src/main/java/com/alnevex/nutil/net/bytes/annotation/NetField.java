/*
 * Declares a marker annotation for fields, kept at runtime so reflection can read it; it has no
 * elements.
 */
package com.alnevex.nutil.net.bytes.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value=ElementType.FIELD)
public @interface NetField{

	
}
