/*
 * Checks that each overload of RuntimeExceptionFactory.of throws a DefaultRuntimeException built
 * from its arguments: a code with a message, an ExceptionCode, plain text, a format with
 * arguments, or a cause.
 */
package org.wu.framework.core.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class RuntimeExceptionFactoryTest {

    @Test
    void eachFormThrowsWithWhatItWasGiven() {
        // assertThrows returns the thrown exception, so its code and message can be read.
        DefaultRuntimeException coded = assertThrows(DefaultRuntimeException.class, () -> RuntimeExceptionFactory.of(404, "missing"));
        assertEquals(404, coded.getCode());
        assertEquals("missing", coded.getMessage());

        ExceptionCode exceptionCode = new ExceptionCode() {
            public Integer getCode() {
                return 500;
            }

            public String getMessage() {
                return "broken";
            }
        };
        DefaultRuntimeException formatted = assertThrows(DefaultRuntimeException.class, () -> RuntimeExceptionFactory.of(exceptionCode));
        // The ExceptionCode form folds the code into the message text, so getCode is expected to
        // stay null.
        assertEquals("错误编码:【500】,错误信息:【broken】", formatted.getMessage());
        assertNull(formatted.getCode());

        assertEquals("plain", assertThrows(DefaultRuntimeException.class, () -> RuntimeExceptionFactory.of("plain")).getMessage());
        // The pattern "a %s" with 1 gives "a 1", as format strings do.
        assertEquals("a 1", assertThrows(DefaultRuntimeException.class, () -> RuntimeExceptionFactory.of("a %s", 1)).getMessage());
        Throwable cause = new IllegalStateException("cause");
        // The cause is the very instance that was passed in.
        assertSame(cause, assertThrows(DefaultRuntimeException.class, () -> RuntimeExceptionFactory.of(cause)).getCause());
    }
}
