/*
 * Converts entities into bean objects, for a single object, a list or a page. Each target is
 * created with its no-argument constructor, and matching properties are copied with Spring
 * BeanUtils. Any failure in creating or copying is rethrown unchecked by Throwables.propagate, so
 * the trailing return null lines are never reached.
 */
package com.ralvalor.common.tools;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.util.ReflectionUtils;

public class ConvertUtils {

    public static <T> List<T> convertEntity2Bean(List<?> all, Class<T> clazz) {
        try {
            List<T> newList = Lists.newArrayList();
            for (Object one : all) {
                T e = clazz.newInstance();
                // copyProperties copies each readable source property to the writable target
                // property of the same name and an assignable type; other target properties keep
                // their defaults.
                BeanUtils.copyProperties(one, e);
                newList.add(e);
            }
            return newList;
        } catch (Exception e) {
            Throwables.propagate(e);
        }
        return null;
    }

    public static <T> Page<T> convertEntity2Bean(Page<?> all, Class<T> clazz) {
        try {
            // The page request is read by reflection, so the new page keeps the same page number
            // and size.
            Pageable pageable = tryGetPageable(all);
            List<T> newList = Lists.newArrayList();
            for (Object one : all.getContent()) {
                T e = clazz.newInstance();
                BeanUtils.copyProperties(one, e);
                newList.add(e);
            }
            // The total comes from the source page, so the page count is unchanged. For example,
            // 10 converted items with a total of 53 still give 6 pages of 10.
            return new PageImpl<T>(newList, pageable, all.getTotalElements());
        } catch (Exception e) {
            Throwables.propagate(e);
        }
        return null;
    }

    private static Pageable tryGetPageable(Page<?> all) {
        if (all instanceof PageImpl) {
            // Looks up the field named pageable in PageImpl and its superclasses; if there is
            // none, the page is built with a null Pageable.
            Field pageable = ReflectionUtils.findField(PageImpl.class, "pageable");
            if (pageable == null) {
                return null;
            } else {
                pageable.setAccessible(true);
                return (Pageable)ReflectionUtils.getField(pageable, all);
            }
        } else {
            return null;
        }
    }

    public static <T> T convertEntity2Bean(Object one, Class<T> clazz) {
        // A null input gives null rather than an empty bean.
        if(one == null){
            return null;
        }
        try {
            T t = clazz.newInstance();
            BeanUtils.copyProperties(one, t);
            return t;
        } catch (Exception e) {
            Throwables.propagate(e);
        }
        return null;
    }

}
