/*
 * Calls the school HTTP endpoints through MockMvc against the full application context. Most calls
 * go through one helper that POSTs inline JSON with a userId header. Other calls use GET to reach
 * get and delete. The add helper creates rows and returns their ids, which later calls reuse. The
 * tests cover creator assignment, partial updates, delete counts, id paging, exact area and
 * substring name filters, and 400 rejections with specific reasons.
 */
package com.we.base.school.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 学校接口测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class SchoolControllerTest {
    @Autowired
    private MockMvc mockMvc;

    private ResultActions call(String url, String body) throws Exception {
        // Single quotes become double quotes so JSON can be written inline; userId 7 is the
        // creator id the add test expects back.
        return mockMvc.perform(post("/school/" + url).header("userId", 7).contentType("application/json")
            .content(body.replace('\'', '"')));
    }

    private String add(String name) throws Exception {
        String body = "{'name':'" + name + "','areaCode':'" + name + "'}";
        // Name and areaCode are both set to the given text, and the generated id comes back as a
        // string.
        return JsonPath.read(call("add", body).andReturn().getResponse().getContentAsString(), "$.id").toString();
    }

    @Test
    void addTakesCreatorFromUser() throws Exception {
        // The body's createrId 99 does not win; the response shows 7 from the header.
        call("add", "{'name':'a','createrId':99}").andExpect(content().json("{'createrId':7}"));
        // Each batch item gets creator 7, including one sent with no name.
        call("addbatch", "[{'name':'b'},{'createrId':99}]")
            .andExpect(content().json("[{'name':'b'},{'createrId':7}]"));
    }

    @Test
    void updateKeepsNullFields() throws Exception {
        String id = add("old");
        call("update", "{'id':" + id + ",'name':'new'}").andExpect(content().string("1"));
        // Id 0 matches no row, so the batch count is 1 rather than 2; name stays 'new' because it
        // is null here.
        call("updatebatch", "[{'id':" + id + ",'areaCode':'U2'},{'id':0}]").andExpect(content().string("1"));
        // The row shows both partial updates applied together.
        mockMvc.perform(get("/school/get?id=" + id)).andExpect(content().json("{'name':'new','areaCode':'U2'}"));
    }

    @Test
    void deleteRemovesRows() throws Exception {
        String id = add("g");
        mockMvc.perform(get("/school/delete?id=" + id)).andExpect(content().string("1"));
        // The id deleted above is already gone, so only h's row counts, giving 1.
        call("deletebatch", "[" + add("h") + "," + id + "]").andExpect(content().string("1"));
    }

    @Test
    void getFindsSchool() throws Exception {
        mockMvc.perform(get("/school/get?id=" + add("d"))).andExpect(content().json("{'name':'d','areaCode':'d'}"));
    }

    @Test
    void listPagesByIds() throws Exception {
        String ids = add("g") + "," + add("h");
        // Ids are created in order g, h, i; page 2 of size 2 gives offset 2, so only i, the
        // highest id, returns whatever the body order.
        call("list?currentPage=2&pageSize=2", "[" + add("i") + "," + ids + "]")
            .andExpect(content().json("[{'name':'i'}]"));
    }

    @Test
    void list4AreaMatchesExactCode() throws Exception {
        add("e");
        add("e1");
        // 'e1' is not returned for areaCode e because the match is equality.
        call("list4area?areaCode=e", "").andExpect(content().json("[{'name':'e'}]"));
    }

    @Test
    void list4SearchMatchesPartOfName() throws Exception {
        add("xlab");
        add("y");
        call("list4search?keyword=lab", "").andExpect(content().json("[{'name':'xlab'}]"));
    }

    private void rejected(ResultActions result, String message) throws Exception {
        // reason compares the exact text set on the 400 response.
        result.andExpect(status().isBadRequest()).andExpect(status().reason(message));
    }

    @Test
    void rejectsBadInput() throws Exception {
        // The cases are id 0, an empty id list, an empty areaCode and a missing keyword, each with
        // its own reason.
        rejected(mockMvc.perform(get("/school/get?id=0")), "学校id不合法");
        rejected(call("deletebatch", "[]"), "id集合不可为空");
        rejected(call("list4area?areaCode=", ""), "区域code不可为空");
        rejected(call("list4search", ""), "关键字不可为空");
    }
}
