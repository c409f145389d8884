/*
 * Holds one page of OrderResponse entries plus paging data, all taken as sent by the server. This
 * class does not fix whether currentPage counts from 0 or 1, so hasMore is the direct signal for
 * fetching another page. list is null if its key is missing.
 */
package com.obvato.timelandapp.data.remote.response.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单列表分页响应
 * 后端返回: { list, totalItems, currentPage, pageSize, totalPages, hasMore }
 */
public class OrderListResponse {
    @SerializedName("list")        private List<OrderResponse> list;
    @SerializedName("totalItems")  private long totalItems;
    @SerializedName("currentPage") private int currentPage;
    @SerializedName("pageSize")    private int pageSize;
    @SerializedName("totalPages")  private int totalPages;
    @SerializedName("hasMore")     private boolean hasMore;

    public List<OrderResponse> getList() { return list; }
    public long getTotalItems()          { return totalItems; }
    public int getCurrentPage()          { return currentPage; }
    public int getPageSize()             { return pageSize; }
    public int getTotalPages()           { return totalPages; }
    public boolean isHasMore()           { return hasMore; }
}
