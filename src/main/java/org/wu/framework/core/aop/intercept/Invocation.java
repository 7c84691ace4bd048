package org.wu.framework.core.aop.intercept;

/**
 * A joinpoint that carries invocation arguments.
 *
 * @see MethodInterceptor
 */
public interface Invocation extends Joinpoint {

    /**
     * Get the arguments as an array object.
     * @return the argument of the invocation
     */
    Object[] getArguments();

}
