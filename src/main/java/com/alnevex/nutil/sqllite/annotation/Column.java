package com.alnevex.nutil.sqllite.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据库列 注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Column {

    /**
     * 是否是主键
     */
    boolean primaryKey() default false;

    /**
     * 列的名字 默认是 ""
     */
    String columnName() default "";

    /**
     * sql类型
     */
    byte sqlType() default -1;

    /**
     * 字段长度
     */
    int length() default 0;
}
