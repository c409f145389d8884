/*
 * Wraps one page of heart rate records together with paging figures: the total count, current
 * page, page size, page count and whether pages exist before or after. All fields are boxed and
 * have setters, so absent values read as null.
 */
package com.obvato.timelandapp.data.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeartRateRecordsResponse {
    /**
     * getRecords returns this list itself, not a copy, and it is null when the response has no
     * records key.
     */
    @SerializedName("records")
    private List<HeartRateMonitoringResponse> records;

    /**
     * totalCount is Long while the page figures are Integer, so arithmetic mixing them widens to
     * long.
     */
    @SerializedName("totalCount")
    private Long totalCount;

    @SerializedName("currentPage")
    private Integer currentPage;

    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("totalPages")
    private Integer totalPages;

    /**
     * This is Boolean, so test it with Boolean.TRUE.equals(getHasNext()); an if on a null value
     * throws NullPointerException.
     */
    @SerializedName("hasNext")
    private Boolean hasNext;

    @SerializedName("hasPrevious")
    private Boolean hasPrevious;

    public List<HeartRateMonitoringResponse> getRecords() {
        return records;
    }

    public void setRecords(List<HeartRateMonitoringResponse> records) {
        this.records = records;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public Boolean getHasPrevious() {
        return hasPrevious;
    }

    public void setHasPrevious(Boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }
}
