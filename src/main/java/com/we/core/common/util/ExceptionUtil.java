/*
 * Turns invalid request input into a 400 ResponseStatusException that carries the given reason.
 */
package com.we.core.common.util;

import org.springframework.http.HttpStatus;
import org.springframework.util.ObjectUtils;
import org.springframework.web.server.ResponseStatusException;

/**
 * 参数校验工具：不合法时以 400 拒绝
 */
public class ExceptionUtil {
    public static void checkId(long id, String name) {
        if (id <= 0) {
            // name is a prefix, e.g. checkId(0, "学校") gives the reason 学校id不合法.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, name + "id不合法");
        }
    }

    public static void checkEmpty(Object value, String message) {
        // Rejects null and empty strings, collections, maps and arrays alike.
        if (ObjectUtils.isEmpty(value)) {
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, message);
        }
    }
}
