package org.wu.framework.core.mapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.wu.framework.core.utils.DataTransformUntil;

class LazyMapperInvocationHandler implements InvocationHandler {

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Object's own methods answer for the proxy: equal only to itself, hashCode and toString
        // from this handler, which belongs to the one proxy.
        if (method.getDeclaringClass() == Object.class) {
            return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(this, args);
        }
        // Every other proxied method acts as a converter: it needs at least one argument, ignores
        // the rest, and returns the method's declared return type.
        Object source = args[0];
        Class<?> targetType = method.getReturnType();
        return DataTransformUntil.transformBean(source, targetType);
    }
}
