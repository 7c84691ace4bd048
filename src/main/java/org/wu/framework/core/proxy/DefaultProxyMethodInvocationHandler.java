/*
 * Handler whose invoke ignores all its arguments and always returns null.
 */
package org.wu.framework.core.proxy;

/**
 *   默认代理方法
 */
public class DefaultProxyMethodInvocationHandler implements ProxyMethodInvocationHandler {

    @Override
    public Object invoke(Object proxy, ProxyMethodFunction proxyMethodFunction, Object[] args) throws Throwable {
        return null;
    }
}
