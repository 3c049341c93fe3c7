/*
 * Exposes the school operations under /school as HTTP endpoints whose results are written straight
 * into the response body. Each endpoint hands its bound request data to SchoolBusinessService and
 * returns that result unchanged, so every validation happens in the service. Forms and id lists
 * arrive as JSON request bodies, while single ids, area codes and keywords come as plain request
 * parameters. The three list endpoints also take a Page and carry @Pagination.
 */
package com.we.base.school.web;

import com.we.base.school.form.SchoolAddForm;
import com.we.base.school.form.SchoolUpdateForm;
import com.we.base.school.service.SchoolBusinessService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 学校控制器
 */
@Controller
@RequestMapping("/school")
public class SchoolController {
    @Autowired
    private SchoolBusinessService schoolBusinessService;

    @ResponseBody
    @PostMapping(value = "add")
    public Object add(@RequestBody SchoolAddForm schoolAddForm) {
        return schoolBusinessService.add(schoolAddForm);
    }

    /**
     * Accepts a JSON array of forms; every school in it is created with the same current user as
     * creator.
     */
    @ResponseBody
    @PostMapping(value = "addbatch")
    public Object addBatch(@RequestBody List<SchoolAddForm> schoolAddFormList) {
        return schoolBusinessService.add(schoolAddFormList);
    }

    @ResponseBody
    @PostMapping(value = "update")
    public Object update(@RequestBody SchoolUpdateForm schoolUpdateForm) {
        return schoolBusinessService.update(schoolUpdateForm);
    }

    @ResponseBody
    @PostMapping(value = "updatebatch")
    public Object updateBatch(@RequestBody List<SchoolUpdateForm> schoolUpdateFormList) {
        return schoolBusinessService.update(schoolUpdateFormList);
    }

    /**
     * Mapped to GET with the id as a request parameter, so one request carrying that id removes
     * the school once the service's id check passes.
     */
    @ResponseBody
    @GetMapping(value = "delete")
    public Object delete(long id) {
        return schoolBusinessService.delete(id);
    }

    @ResponseBody
    @PostMapping(value = "deletebatch")
    public Object deleteBatch(@RequestBody List<Long> idList) {
        return schoolBusinessService.delete(idList);
    }

    @ResponseBody
    @GetMapping(value = "get")
    public Object get(long id) {
        return schoolBusinessService.get(id);
    }

    /**
     * The ids come in the JSON body, so the Page is bound separately; an empty id list is rejected
     * by the service.
     */
    @ResponseBody
    @PostMapping(value = "list")
    @Pagination
    public Object list(@RequestBody List<Long> idList, Page page) {
        return schoolBusinessService.list(idList, page);
    }

    /**
     * The area code is a plain request parameter and must be non-empty or the service rejects it.
     */
    @ResponseBody
    @PostMapping(value = "list4area")
    @Pagination
    public Object list4Area(String areaCode, Page page) {
        return schoolBusinessService.list4Area(areaCode, page);
    }

    /**
     * The keyword is a plain request parameter; an empty keyword is rejected by the service before
     * any search runs.
     */
    @ResponseBody
    @PostMapping(value = "list4search")
    @Pagination
    public Object list4Search(String keyword, Page page) {
        return schoolBusinessService.list4Search(keyword, page);
    }
}
