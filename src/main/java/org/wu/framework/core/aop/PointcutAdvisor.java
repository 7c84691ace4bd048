package org.wu.framework.core.aop;

/**
 * An advisor whose advice applies only where its pointcut matches.
 */
public interface PointcutAdvisor extends Advisor {

    /**
     * Get the Pointcut that drives this advisor.
     */
    Pointcut getPointcut();

}
