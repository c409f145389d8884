/*
 * Holds the paging state of a product list; it has the same fields as the course paging block but
 * is a separate type, so one cannot stand in for the other.
 */
package com.obvato.timelandapp.data.remote.response.shop;

/** Paging block of a product list. */
public class PaginationResponse {
    private int currentPage;
    private int pageSize;
    private int totalItems;
    private int totalPages;
    /**
     * Sent on its own and not derived from currentPage or totalPages here, so a caller can decide
     * whether to load more from this flag alone.
     */
    private boolean hasMore;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
