/*
 * Holds one page of tongue diagnosis records together with the counters a caller needs to page
 * through the rest.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/** One page of the tongue diagnosis records the server holds. */
public class TongueDiagnosisHistoryResponse {
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<TongueDiagnosisRecordResponse> list;
    /**
     * total, page and pageSize are copied as sent; nothing here checks them against the size of
     * list, so whether more pages exist must be worked out by the caller.
     */
    private int total;
    private int page;
    private int pageSize;

    public List<TongueDiagnosisRecordResponse> getList() {
        return list;
    }

    public void setList(List<TongueDiagnosisRecordResponse> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
