/*
 * Unchecked exception carrying an optional integer code besides the usual message and cause. Only
 * the constructors that take an Integer set the code; every other constructor leaves getCode
 * returning null.
 */
package org.wu.framework.core.exception;

public class DefaultRuntimeException extends RuntimeException{

    /**
     * 异常编码
     */
    private Integer code;


    public DefaultRuntimeException() {
        super();
    }

    public DefaultRuntimeException(String message) {
        super(message);
    }

    public DefaultRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DefaultRuntimeException(Integer code, String message) {
        super(message);
        this.code = code;
    }
    public DefaultRuntimeException(Throwable cause) {
        super(cause);
    }

    public DefaultRuntimeException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    /**
     * No message is passed to super, so getMessage returns null and only the code is kept.
     */
    public DefaultRuntimeException(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
