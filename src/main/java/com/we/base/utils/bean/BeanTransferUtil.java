/*
 * Creates objects of a target class and copies in the same-named bean properties with Spring
 * BeanUtils, either one at a time or for a whole list. One variant then calls a named method on
 * each result with one shared value.
 */
package com.we.base.utils.bean;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 对象转换工具：按同名属性复制
 */
public class BeanTransferUtil {
    public static <T> T toObject(Object source, Class<T> clazz) {
        // Needs a no-arg constructor; target properties with no matching, assignable source
        // property keep their defaults.
        T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> toList(List<?> list, Class<T> clazz) {
        return list.stream().map(source -> toObject(source, clazz)).toList();
    }

    public static <T> List<T> toList(List<?> list, Class<T> clazz, String methodName, Object value) {
        // Passing null parameter types matches the first method with this name whatever its
        // parameters; findMethod gives null if none exists.
        var method = ReflectionUtils.findMethod(clazz, methodName, (Class<?>[]) null);
        List<T> targetList = toList(list, clazz);
        targetList.forEach(target -> ReflectionUtils.invokeMethod(method, target, value));
        return targetList;
    }
}
