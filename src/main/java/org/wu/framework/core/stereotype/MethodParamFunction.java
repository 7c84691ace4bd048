package org.wu.framework.core.stereotype;

/**
 * A function of one parameter whose failure is a checked {@link MethodParamFunctionException}.
 *
 * @param <T> 参数类型
 */
@FunctionalInterface
public interface MethodParamFunction<T> {

    /**
     * @param param 参数
     * @return 返回值
     */
    Object defaultMethod(T param) throws MethodParamFunctionException;
}
