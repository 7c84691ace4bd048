/*
 * Builds Greeter proxies around two handlers. The first is the class named by a bare
 * @ProxyStrategic, which is expected to answer null. The second is a lambda that reaches a target
 * through the function and turns the target's failure into text.
 */
package org.wu.framework.core.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.wu.framework.core.stereotype.MethodParamFunctionException;

class ProxyMethodInvocationHandlerTest {

    interface Greeter {
        String greet(String name);
    }

    @ProxyStrategic
    interface Strategic {
    }

    static Greeter proxy(InvocationHandler handler) {
        return (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[]{Greeter.class}, handler);
    }

    @Test
    void defaultHandlerAnswersNull() throws Exception {
        // Strategic declares no methods; it only carries the annotation whose default proxyClass
        // is read here.
        Class<? extends InvocationHandler> handlerClass = Strategic.class.getAnnotation(ProxyStrategic.class).proxyClass();
        assertNull(proxy(handlerClass.getDeclaredConstructor().newInstance()).greet("ann"));
    }

    @Test
    void callerHandlerReachesTargetThroughFunction() {
        Greeter target = name -> {
            if (name == null) {
                throw new IllegalStateException("no name");
            }
            return "hello " + name;
        };
        // The cast makes the lambda a ProxyMethodInvocationHandler, so the default invoke builds
        // the function it receives.
        Greeter greeter = proxy((ProxyMethodInvocationHandler) (proxy, function, args) -> {
            try {
                return function.defaultMethod(target);
            } catch (MethodParamFunctionException e) {
                // For a null name the target throws. Method.invoke wraps that throw, and the
                // default invoke unwraps it again, so the cause is the IllegalStateException with
                // "no name".
                return "failed: " + e.getCause().getMessage();
            }
        });
        assertEquals("hello ann", greeter.greet("ann"));
        assertEquals("failed: no name", greeter.greet(null));
    }
}
