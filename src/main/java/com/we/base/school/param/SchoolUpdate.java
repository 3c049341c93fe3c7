/*
 * Update parameters, where a null name or areaCode leaves that column as it is.
 */
package com.we.base.school.param;

import lombok.Data;

/**
 * 学校修改参数
 */
@Data
public class SchoolUpdate {
    private Long id;
    private String name;
    private String areaCode;
}
