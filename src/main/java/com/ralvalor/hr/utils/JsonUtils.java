/*
 * Wraps one shared Jackson ObjectMapper for converting objects to and from JSON. Most helpers
 * catch every exception, log it and return a fallback (an empty string or null), so a null result
 * can mean bad input; toStrMap instead lets IOException reach the caller. The generic readers
 * build a JavaType first: readValue with element classes uses a parametric type, and
 * readMapListObjectValue folds a flat class list into nested List and Map types through
 * getMapListJavaType.
 */
package com.ralvalor.hr.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.SimpleType;
import com.google.common.base.Preconditions;
import com.ralvalor.common.base.PageBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * JSON工具类
 * <p/>
 */
public class JsonUtils {

    private static final Logger log = LoggerFactory.getLogger(JsonUtils.class);

    /**
     * Created once at class load and shared by every helper here, so any configuration change on
     * it affects all of them.
     */
    public static final ObjectMapper JSON = getObjectMapper();

    private static ObjectMapper getObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();

        // This only stops failures on explicitly ignored properties; unknown JSON properties still
        // fail under Jackson's default.
        objectMapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);

        return objectMapper;
    }

    /**
     * JavaBean转换成json
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        try {
            // A null argument throws NullPointerException, which the catch below turns into a
            // logged error and an empty string, the same result as a serialization failure.
            Preconditions.checkNotNull(object);
            return JSON.writeValueAsString(object);
        } catch (Exception e) {
            log.error("转换对象为JSON字符串异常", e);
        }
        return "";
    }

    public static Map<String, String> toStrMap(String json) throws IOException {
        Preconditions.checkNotNull(json);
        // The target type is HashMap<String, String>, so the JSON must be an object whose values
        // Jackson can read as strings; otherwise the exception reaches the caller.
        MapType mapType = JSON.getTypeFactory().constructMapType(HashMap.class, String.class, String.class);
        return JSON.readValue(json, mapType);
    }


    public static <T> T readValue(String context, Class<T> valueType) {
        try {
            return JSON.readValue(context, valueType);
        } catch (Exception e) {
            log.error("转化json字符串为对象异常", e);
        }
        return null;
    }

    /**
     * @param context
     * @param collectionClass 返回的泛型类
     * @param elementClasses  泛型参数类
     * @param <T>
     * @return
     */
    public static <T> T readValue(String context, Class<?> collectionClass, Class<?>... elementClasses) {
        try {
            // Example: collectionClass List.class with element class User.class reads the text as
            // List<User>; any parse error is logged and null is returned.
            return JSON.readValue(context, getCollectionJavaType(collectionClass, elementClasses));
        } catch (Exception e) {
            log.error("转化json字符串为对象异常", e);
        }
        return null;
    }

    private static JavaType getCollectionJavaType(Class<?> collectionClass, Class<?>... elementClasses) {
        return JSON.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }

    /**
     * @param context
     * @param classes Map 和 List 的对象参数使用此方法进行转化处理
     * @param <T>
     * @return
     */
    public static <T> T readMapListObjectValue(String context, Class<?>... classes) {
        try {
            // This throw lands in the catch below, so an empty class list also yields null rather
            // than an exception.
            if (classes == null || classes.length < 1) {
                throw new RuntimeException("转化json失败，传递参数不正确");
            }
            List<Class<?>> classList = new ArrayList<>();
            for (Class<?> clazz : classes) {
                classList.add(clazz);
            }
            List<JavaType> javaTypes = new ArrayList<>();
            // javaTypes starts empty and is filled by the recursive builder, which expects the
            // classes outermost first.
            return JSON.readValue(context, getMapListJavaType(classList, javaTypes));

        } catch (Exception e) {
            log.error("转化json字符串为对象异常", e);
        }
        return null;
    }

    /**
     * 将json填充到给定的对象中
     *
     * @param json
     * @param beans 填充的引用对象
     */
    public void fillBeanFromJson(String json, Object... beans) {
        for (Object one : beans) {
            try {
                // Each bean gets its own freshly parsed object of its runtime class, whose
                // properties are then copied onto it, so properties absent from the JSON take that
                // fresh object's values. A failure on one bean is logged and the loop continues
                // with the next.
                Object o = JSON.readValue(json, one.getClass());
                BeanUtils.copyProperties(o, one);
            } catch (Exception e) {
                log.error("转化json字符串为对象异常", e);
            }
        }
    }

    /**
     * Works from the last class backwards and keeps built types as a stack at the front of
     * javaTypes: plain classes are pushed, List wraps the top type, and Map combines the top two
     * as key and value. Example for List, Map, String, Integer: Integer is pushed, String is
     * pushed, Map makes HashMap<String,Integer>, and List wraps it to give
     * List<HashMap<String,Integer>>.
     */
    private static JavaType getMapListJavaType(List<Class<?>> classes, List<JavaType> javaTypes) {
        Class<?> tmp = classes.get(classes.size() - 1);
        CollectionType typetmp;
        MapType mapTypetmp;
        // Matching is by exact class name, so only java.util.List and java.util.Map act as
        // containers, and classes such as ArrayList fall through to the plain-type branch.
        if (tmp.getName().equals("java.util.List")) {
            // A List with no type built after it finds javaTypes empty, so get(0) throws, and
            // readMapListObjectValue logs that and returns null.
            typetmp = JSON.getTypeFactory().constructCollectionType(List.class, javaTypes.get(0));
            javaTypes.remove(0);
            javaTypes.add(0, typetmp);
        }else if(tmp.getName().equals("java.util.Map")){
            mapTypetmp =  JSON.getTypeFactory().constructMapType(HashMap.class, javaTypes.get(0), javaTypes.get(1));
            javaTypes.remove(1);
            javaTypes.remove(0);
            javaTypes.add(0, mapTypetmp);
        } else {
            javaTypes.add(0, SimpleType.construct(tmp));
        }
        // subList views the remaining prefix, so the recursion ends once every class has been
        // consumed and then returns the type at index 0.
        if (classes.size() > 1) {
            return getMapListJavaType(classes.subList(0, classes.size() - 1), javaTypes);
        }
        return javaTypes.get(0);
    }

    /**
     * Gives the same result as toJson, including the empty string on failure.
     */
    public static String toJsonStr(PageBean pageBean) {
        return toJson(pageBean);
    }


}
