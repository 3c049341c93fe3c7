/*
 * One-based paging input; the offset is (page-1)*size, e.g. page 3 skips 20 rows.
 */
package com.we.core.db.page;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class Page {
    private int currentPage = 1;
    private int pageSize = 10;

    public int getOffset() {
        return (currentPage - 1) * pageSize;
    }
}
