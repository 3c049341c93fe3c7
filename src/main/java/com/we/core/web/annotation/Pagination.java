package com.we.core.web.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记分页接口
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Pagination {
}
