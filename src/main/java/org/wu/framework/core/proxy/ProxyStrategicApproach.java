package org.wu.framework.core.proxy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述子
 */
@Deprecated
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ProxyStrategicApproach {
    /**
     * 被继承代理类 (通过类重写方式回调)
     */
    Class<?> proxyClass();

    /**
     * 被继承代理类名 . (通过接口方式回调)
     */
    String proxyClassName() default "";

}
