package org.wu.framework.core.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.wu.framework.core.stereotype.MethodParamFunctionException;

/**
 *   代理方法调用处理
 */
public interface ProxyMethodInvocationHandler extends InvocationHandler {

    /**
     * Hands each proxied call on to {@link #invoke(Object, ProxyMethodFunction, Object[])}, with a
     * function that calls {@code method}, with the call's {@code args}, on the object it is given.
     */
    @Override
    default Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProxyMethodFunction proxyMethodFunction = target -> {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw new MethodParamFunctionException(e.getTargetException());
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new MethodParamFunctionException(e);
            }
        };
        return invoke(proxy, proxyMethodFunction, args);
    }

    /**
     * @param proxy 代理对象
     * @param proxyMethodFunction calls the proxied method on the object given to it
     * @param args 参数
     * @return 返回值
     */
    Object invoke(Object proxy, ProxyMethodFunction proxyMethodFunction, Object[] args) throws Throwable;
}
