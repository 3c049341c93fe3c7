/*
 * Request input for creating a school, with no id or creator.
 */
package com.we.base.school.form;

import lombok.Data;

/**
 * 学校新增表单
 */
@Data
public class SchoolAddForm {
    private String name;
    private String areaCode;
}
