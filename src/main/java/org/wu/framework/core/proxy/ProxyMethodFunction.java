package org.wu.framework.core.proxy;

import org.wu.framework.core.stereotype.MethodParamFunction;
import org.wu.framework.core.stereotype.MethodParamFunctionException;

/**
 *  代理方法顶层接口
 */
@FunctionalInterface
public interface ProxyMethodFunction extends MethodParamFunction<Object> {

    /**
     *  默认方法
     * @return 默认方法返回值
     */
    @Override
    Object defaultMethod(Object param) throws MethodParamFunctionException;


}
