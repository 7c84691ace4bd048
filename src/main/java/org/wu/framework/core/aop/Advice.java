package org.wu.framework.core.aop;

/**
 * An advice is an action taken for a particular join point.
 */
public interface Advice {

}
