package org.wu.framework.core.proxy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 指明该自定义注解可以用在哪些地方 ElementType.TYPE表示可以用在类或者接口前面
@Target(ElementType.TYPE)
// 注解会被JVM保留在类文件中，在运行时由JVM读取。
@Retention(RetentionPolicy.RUNTIME)
// 使用该注解表示会被生成到javadoc当中
@Documented
public @interface EnableProxyStrategic {

    /**
     *  Alias for the {@link #basePackages()} attribute. Allows for more concise annotation
     *  declarations if no other attributes are needed — for example, {@code
     *  ＠EnableProxyStrategic("org.my.pkg")} instead of {@code ＠EnableProxyStrategic(basePackages="org.my.pkg")}.
     * @return basePackages
     */
    String[] value() default {};

    /**
     *   Base packages to scan for annotated components. {@link #value()} is an alias for
     *   this attribute.
     * @return basePackages
     */
    String[] basePackages() default {};

}
