package org.wu.framework.core.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 支持重试的代理调用
 */
public interface ProxyRetryInvocationHandler extends InvocationHandler{

	/**
	 * retryInvoke
	 *
	 * @param proxy proxy
	 * @param method method
	 * @param args args
	 * @param retryCount retryCount
	 * @param ex ex
	 * @param isFallBack isFallBack
	 * @return Object
	 * @throws Throwable Throwable
	 */
	Object retryInvoke(Object proxy, Method method, Object[] args, int retryCount, Throwable ex , boolean isFallBack) throws Throwable;
}
