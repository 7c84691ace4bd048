package org.wu.framework.core.annotation;

/**
 * Decides which annotation types AnnotationsScanner leaves out before scanning them.
 */
@FunctionalInterface
public interface AnnotationFilter {

    /**
     * Matches the JDK's own annotation types, those in {@code java.lang} or a package below it,
     * such as {@code @Retention} and {@code @Target}, which annotate each other.
     */
    AnnotationFilter PLAIN = type -> type.getName().startsWith("java.lang.");

    /**
     * @param type 注解类型
     * @return whether the type is to be left out
     */
    boolean matches(Class<?> type);
}
