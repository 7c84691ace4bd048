package org.wu.framework.core.aop;

public interface Advisor {

    /**
     * Shared no-op advice for advisors that have nothing to apply.
     */
    Advice EMPTY_ADVICE = new Advice() {};

    /**
     * Return the advice part of this aspect.
     * @return the advice that should apply if the pointcut matches
     */
    Advice getAdvice();

    /**
     * Return whether this advice is associated with a particular instance
     * or shared with all instances of the advised class.
     */
    default boolean isPerInstance() {
        return true;
    }

}
