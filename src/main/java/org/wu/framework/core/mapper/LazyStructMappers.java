/*
 * Creates a JDK proxy of an interface whose methods convert their first argument to their return
 * type.
 */
package org.wu.framework.core.mapper;

import java.lang.reflect.Proxy;

public class LazyStructMappers {


    @SuppressWarnings("all")
    public static <T> T getMapper(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, new LazyMapperInvocationHandler());
    }
}
