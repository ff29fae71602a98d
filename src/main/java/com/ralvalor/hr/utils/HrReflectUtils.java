package com.ralvalor.hr.utils;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

public class HrReflectUtils {

    /**
     * Reads the field of obj declared by c or one of its superclasses, private ones included.
     */
    public static Object getFieldValue(Object obj, Class c, String fieldName) {
        Field field = ReflectionUtils.findField(c, fieldName);
        ReflectionUtils.makeAccessible(field);
        return ReflectionUtils.getField(field, obj);
    }
}
