package com.ralvalor.common.tools;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.ValueConstants;

/**
 * Binds a method parameter to a request-scope attribute, see RequestAttributeMethodArgumentResolver.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestAttribute {

    /**
     * Attribute name; empty means the parameter's own name.
     */
    String value() default "";

    /**
     * A missing attribute fails the request unless this is false or a default value is given.
     */
    boolean required() default true;

    String defaultValue() default ValueConstants.DEFAULT_NONE;
}
