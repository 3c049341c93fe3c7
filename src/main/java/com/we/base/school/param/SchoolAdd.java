/*
 * Insert parameters, where createrId is written to the school row's creater_id column.
 */
package com.we.base.school.param;

import lombok.Data;

/**
 * 学校新增参数
 */
@Data
public class SchoolAdd {
    private String name;
    private String areaCode;
    private Long createrId;
}
