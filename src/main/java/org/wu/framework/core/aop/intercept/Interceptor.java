package org.wu.framework.core.aop.intercept;

import org.wu.framework.core.aop.Advice;

/**
 * Marker interface for interceptor types,
 * such as {@link MethodInterceptor}.
 */
public interface Interceptor extends Advice {

}
