/*
 * Runtime-retained annotation holding a required desc text that reflection can read.
 */
package com.ralvalor.common.tools;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HrAnnotation {

    /**
     * 接口的描述
     */
    String desc();
}
