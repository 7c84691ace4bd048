package org.wu.framework.core.aop;

/**
 * Core pointcut abstraction.
 */
public interface Pointcut {

}
