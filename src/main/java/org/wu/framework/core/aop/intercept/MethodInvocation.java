package org.wu.framework.core.aop.intercept;

import java.lang.reflect.Method;

/**
 * An invocation narrowed to a method call that exposes the target Method.
 */
public interface MethodInvocation extends Invocation {

    /**
     * Get the method being called.
     * @return the method being called
     */
    Method getMethod();

}
