package org.wu.framework.core.mapper;

import java.lang.reflect.Proxy;

public class LazyStructMappers {


    @SuppressWarnings("all")
    public static <T> T getMapper(Class<T> clazz) {
        ClassLoader classLoader = clazz.getClassLoader();
        Class<?>[] interfaces = new Class[]{clazz};
        LazyMapperInvocationHandler lazyMapperInvocationHandler = new LazyMapperInvocationHandler();
        Object newProxyInstance = Proxy.newProxyInstance(classLoader, interfaces, lazyMapperInvocationHandler);
        return (T) newProxyInstance;
    }
}
