package org.wu.framework.core.aop.intercept;

/**
 * Single abstract method, so an interceptor can be a lambda that receives the invocation and
 * returns the call's result.
 */
@FunctionalInterface
public interface MethodInterceptor extends Interceptor {

    /**
     * Implement this method to perform extra treatments before and
     * after the invocation. Polite implementations would certainly
     * like to invoke {@link MethodInvocation#proceed()}.
     * @param invocation the method invocation joinpoint
     * @return the result of the call to {@link MethodInvocation#proceed()}
     * @throws Throwable if the interceptors or the target object
     * throws an exception
     */
    Object invoke(MethodInvocation invocation) throws Throwable;

}
