/*
 * Request input for editing a school by id, with new values.
 */
package com.we.base.school.form;

import lombok.Data;

/**
 * 学校修改表单
 */
@Data
public class SchoolUpdateForm {
    private Long id;
    private String name;
    private String areaCode;
}
