/*
 * Supplies the id of the user making the current request.
 */
package com.we.business.user.service;

/**
 * 获取当前登录用户
 */
public interface IFetchUser {
    long getCurrentUserId();
}
