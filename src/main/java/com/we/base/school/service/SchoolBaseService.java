/*
 * Reads and writes the school table through named-parameter JDBC, binding bean properties or maps
 * to colon placeholders. An insert gets its generated id back in the same statement by selecting
 * from the inserted row. The batch methods call the single-row methods or share one statement with
 * them. Every read goes through one private list method that adds a where fragment, orders by id
 * and pages with limit and offset taken from Page.
 */
package com.we.base.school.service;

import com.we.base.school.dto.SchoolDto;
import com.we.base.school.param.SchoolAdd;
import com.we.base.school.param.SchoolUpdate;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 学校基础服务：school 表的读写
 */
@Service
public class SchoolBaseService {
    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    public SchoolDto add(SchoolAdd schoolAdd) {
        // The DTO copies name, areaCode and createrId from the parameters, so it matches the
        // inserted row; only id is filled in afterwards.
        SchoolDto schoolDto = BeanTransferUtil.toObject(schoolAdd, SchoolDto.class);
        schoolDto.setId(jdbcTemplate.queryForObject("select id from final table (insert into school (name, area_code, "
            + "creater_id) values (:name, :areaCode, :createrId))", new BeanPropertySqlParameterSource(schoolAdd), Long.class));
        return schoolDto;
    }

    public List<SchoolDto> batchAdd(List<SchoolAdd> schoolAddList) {
        // Calls add once per element in order, so the result lines up with the input; an empty
        // list returns an empty list.
        return schoolAddList.stream().map(this::add).toList();
    }

    public int update(SchoolUpdate schoolUpdate) {
        // Coalesce keeps the current value for a null property, e.g. {id:5,name:'new'} changes
        // only name; the result is the row count, 0 for an unknown id.
        return jdbcTemplate.update("update school set name = coalesce(:name, name), "
            + "area_code = coalesce(:areaCode, area_code) where id = :id", new BeanPropertySqlParameterSource(schoolUpdate));
    }

    public int update(List<SchoolUpdate> schoolUpdateList) {
        // Sums the per-row counts, so an id matching no row adds 0.
        return schoolUpdateList.stream().mapToInt(this::update).sum();
    }

    public int delete(long id) {
        return batchDelete(List.of(id));
    }

    public int batchDelete(List<Long> idList) {
        // The list is expanded into one placeholder per id, e.g. [3,8] becomes in (?, ?); the
        // result is the number of rows removed.
        return jdbcTemplate.update("delete from school where id in (:idList)", Map.of("idList", idList));
    }

    public SchoolDto get(long id) {
        // The default Page, page 1 of 10, is enough here; singleResult gives null when no row
        // matches and throws when more than one does.
        return DataAccessUtils.singleResult(list("id = :value", id, new Page()));
    }

    public List<SchoolDto> list(List<Long> idList, Page page) {
        return list("id in (:value)", idList, page);
    }

    public List<SchoolDto> list4Area(String areaCode, Page page) {
        return list("area_code = :value", areaCode, page);
    }

    public List<SchoolDto> list4Search(String keyword, Page page) {
        // Locate finds the keyword anywhere in name, so 'lab' matches 'xlab'.
        return list("locate(:value, name) > 0", keyword, page);
    }

    private List<SchoolDto> list(String where, Object value, Page page) {
        // The where fragment is joined into the SQL text, so only fixed strings may go there, and
        // input is bound as :value. Map.of throws on a null value. E.g. page 2 with size 2 gives
        // limit 2 offset 2.
        return jdbcTemplate.query("select * from school where " + where + " order by id limit :limit offset :offset",
            Map.of("value", value, "limit", page.getPageSize(), "offset", page.getOffset()),
            new BeanPropertyRowMapper<>(SchoolDto.class));
    }
}
