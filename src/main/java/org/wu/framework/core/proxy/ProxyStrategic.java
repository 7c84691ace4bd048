package org.wu.framework.core.proxy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationHandler;

/**
 * 该注解描述使用代理默认行为
 */
@Deprecated
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ProxyStrategic {
    /**
     * 代理类
     */
    Class<? extends InvocationHandler> proxyClass() default DefaultProxyMethodInvocationHandler.class;
}
