/*
 * Pairs an integer code with a message, which RuntimeExceptionFactory formats into exception text.
 */
package org.wu.framework.core.exception;

public interface ExceptionCode {

    Integer getCode();

    String getMessage();
}
