/*
 * Each of method throws a DefaultRuntimeException and never returns normally, so a call works as a
 * throw statement.
 */
package org.wu.framework.core.exception;

public class RuntimeExceptionFactory {

    public static void of(ExceptionCode resultCode) {
        // Code and message are formatted into the message text; the exception's code field stays
        // null here.
        of("错误编码:【%s】,错误信息:【%s】", resultCode.getCode(), resultCode.getMessage());
    }


    public static void of(Integer code, String message) {
        throw new DefaultRuntimeException(code, message);
    }

    public static void of(String message) {
        throw new DefaultRuntimeException(message);
    }

    public static void of(Throwable cause) {
        throw new DefaultRuntimeException(cause);
    }

    public static void of(String message, Object... args) {
        throw new DefaultRuntimeException(String.format(message, args));
    }

}
