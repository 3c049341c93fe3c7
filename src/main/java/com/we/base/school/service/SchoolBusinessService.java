/*
 * Turns incoming school forms into parameter objects for SchoolBaseService and forwards each
 * create, update, delete and query call to it. Ids, id lists, area codes and keywords are checked
 * first, so bad input is rejected before any base service call. Creation stamps the current user's
 * id, obtained through IFetchUser, as the creator; updates pass through with no extra fields.
 */
package com.we.base.school.service;

import com.we.base.school.dto.SchoolDto;
import com.we.base.school.form.SchoolAddForm;
import com.we.base.school.form.SchoolUpdateForm;
import com.we.base.school.param.SchoolAdd;
import com.we.base.school.param.SchoolUpdate;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.business.user.service.IFetchUser;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.db.page.Page;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学校业务服务
 */
@Service
public class SchoolBusinessService {
    @Autowired
    private SchoolBaseService schoolBaseService;
    @Autowired
    private IFetchUser fetchUser;

    /**
     * Converts the form, sets the creator to the current user, then lets the base service store it
     * and returns the resulting dto.
     */
    public SchoolDto add(SchoolAddForm schoolAddForm) {
        SchoolAdd schoolAdd = BeanTransferUtil.toObject(schoolAddForm, SchoolAdd.class);
        schoolAdd.setCreaterId(fetchUser.getCurrentUserId());
        return schoolBaseService.add(schoolAdd);
    }

    /**
     * The setter name and the current user id go into the list conversion, so a batch gets the
     * same creator field as a single add; the user id is read once for the whole list.
     */
    public List<SchoolDto> add(List<SchoolAddForm> schoolAddFormList) {
        return schoolBaseService.batchAdd(BeanTransferUtil.toList(schoolAddFormList, SchoolAdd.class,
            "setCreaterId", fetchUser.getCurrentUserId()));
    }

    public int update(SchoolUpdateForm schoolUpdateForm) {
        return schoolBaseService.update(BeanTransferUtil.toObject(schoolUpdateForm, SchoolUpdate.class));
    }

    /**
     * Returns the base service's int result for the whole list; this method makes no empty-list
     * check of its own.
     */
    public int update(List<SchoolUpdateForm> schoolUpdateFormList) {
        return schoolBaseService.update(BeanTransferUtil.toList(schoolUpdateFormList, SchoolUpdate.class));
    }

    public int delete(long id) {
        ExceptionUtil.checkId(id, "学校");
        return schoolBaseService.delete(id);
    }

    /**
     * Rejects an empty id list with its message before the batch delete is attempted.
     */
    public int delete(List<Long> idList) {
        ExceptionUtil.checkEmpty(idList, "id集合不可为空");
        return schoolBaseService.batchDelete(idList);
    }

    public SchoolDto get(long id) {
        ExceptionUtil.checkId(id, "学校");
        return schoolBaseService.get(id);
    }

    public List<SchoolDto> list(List<Long> idList, Page page) {
        ExceptionUtil.checkEmpty(idList, "id集合不可为空");
        return schoolBaseService.list(idList, page);
    }

    public List<SchoolDto> list4Area(String areaCode, Page page) {
        ExceptionUtil.checkEmpty(areaCode, "区域code不可为空");
        return schoolBaseService.list4Area(areaCode, page);
    }

    public List<SchoolDto> list4Search(String keyword, Page page) {
        ExceptionUtil.checkEmpty(keyword, "关键字不可为空");
        return schoolBaseService.list4Search(keyword, page);
    }
}
