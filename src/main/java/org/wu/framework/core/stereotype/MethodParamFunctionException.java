package org.wu.framework.core.stereotype;

/**
 * Checked exception thrown when a {@link MethodParamFunction} fails.
 */
public class MethodParamFunctionException extends Exception {

    public MethodParamFunctionException(Throwable cause) {
        super(cause);
    }
}
