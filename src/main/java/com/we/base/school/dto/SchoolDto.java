/*
 * One school row as returned by the service's inserts and queries.
 */
package com.we.base.school.dto;

import lombok.Data;

/**
 * 学校信息
 */
@Data
public class SchoolDto {
    private Long id;
    private String name;
    private String areaCode;
    private Long createrId;
}
