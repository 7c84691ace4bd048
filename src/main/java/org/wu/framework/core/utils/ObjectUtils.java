package org.wu.framework.core.utils;

import java.util.Collection;

/**
 * Small checks on objects.
 */
public class ObjectUtils {

    /**
     * @param collection 集合
     * @return true for null or an empty collection
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
