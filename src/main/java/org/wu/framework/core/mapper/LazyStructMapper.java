package org.wu.framework.core.mapper;

/**
 * 自动数据结构适配
 */
public @interface LazyStructMapper {
}
