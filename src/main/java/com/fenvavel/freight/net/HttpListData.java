/*
 * Specializes the reply so its payload is one page of records. The page also carries page count,
 * current page number, total count and page size.
 */
package com.fenvavel.freight.net;

import java.util.List;

/**
 * describe：列表数据类型
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {

        /** 总页数 */
        private int pages;

        /** 当前页码 */
        private int current;

        /** 总条数 */
        private int total;

        /** 每页条数 */
        private int size;

        /** 数据 */
        private List<T> records;

        public final int getTotal() {
            return total;
        }

        public final int getSize() {
            return size;
        }

        public final int getPages() {
            return pages;
        }

        public final List getRecords() {
            return records;
        }

        /**
         * 是否是第一页
         */
        public final boolean isFirstPage() {
            // Page numbers start at 1 here: current 1 gives true, while 0 or 2 gives false.
            return current == 1;
        }

    }
}
