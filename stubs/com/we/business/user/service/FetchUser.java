/*
 * Parses header userId; missing or non-numeric values throw NumberFormatException.
 */
package com.we.business.user.service;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 登录服务替身：从请求头 userId 取当前用户id
 */
@Component
public class FetchUser implements IFetchUser {
    @Autowired
    private HttpServletRequest request;

    @Override
    public long getCurrentUserId() {
        return Long.parseLong(request.getHeader("userId"));
    }
}
