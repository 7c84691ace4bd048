package org.wu.framework.core.aop.intercept;

import java.lang.reflect.AccessibleObject;

/**
 * An interface for the various interception types.
 */
public interface Joinpoint {

    /**
     * Continue to the next interceptor in the chain.
     * @return see above
     * @throws Throwable if the interception chain encounters an exception
     */
    Object proceed() throws Throwable;

    /**
     * Return the object that holds the current joinpoint's static part.
     * <p>For instance, the target object for an invocation.
     * @return see above
     */
    Object getThis();

    /**
     * Return the static part of this joinpoint.
     * <p>The static part is an accessible object on which a chain of
     * interceptors are installed.
     */
    AccessibleObject getStaticPart();

}
