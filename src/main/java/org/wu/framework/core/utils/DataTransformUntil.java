package org.wu.framework.core.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.wu.framework.core.exception.DefaultRuntimeException;

/**
 * 数据转换
 */
public class DataTransformUntil {

    /**
     * Builds a new target through its no-argument constructor and copies into it each field that
     * the source has under the same name with a type that fits, inherited fields included; the
     * other fields keep their defaults.
     *
     * @param source     源对象
     * @param targetType 目标类型
     * @param <T>        目标类型泛型
     * @return 目标对象
     */
    public static <T> T transformBean(Object source, Class<T> targetType) {
        try {
            T target = targetType.getDeclaredConstructor().newInstance();
            Map<String, Field> sourceFields = new HashMap<>();
            for (Class<?> clazz = source.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                for (Field field : clazz.getDeclaredFields()) {
                    sourceFields.putIfAbsent(field.getName(), field);
                }
            }
            for (Class<?> clazz = targetType; clazz != null; clazz = clazz.getSuperclass()) {
                for (Field field : clazz.getDeclaredFields()) {
                    Field sourceField = sourceFields.get(field.getName());
                    if (sourceField == null || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                            || Modifier.isStatic(sourceField.getModifiers()) || !field.getType().isAssignableFrom(sourceField.getType())) {
                        continue;
                    }
                    sourceField.setAccessible(true);
                    field.setAccessible(true);
                    field.set(target, sourceField.get(source));
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new DefaultRuntimeException(e);
        }
    }
}
