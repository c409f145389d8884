/*
 * Holds one page of sleep history: the page number, page size, overall record count and the page's
 * records. Each record is a nested SleepHistoryItem with the same first five fields as
 * SleepDetailResponse. total counts every record, not just this page: with pageSize 20 and total
 * 45 there are three pages, the last holding 5. records starts as an empty ArrayList, so a fresh
 * instance returns an empty list rather than null.
 */
package com.obvato.timelandapp.data.remote.response.sleep;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史睡眠列表响应 DTO
 */
public class SleepHistoryResponse {

    /** 当前页 */
    private int page;

    /** 每页大小 */
    private int pageSize;

    /** 总记录数 */
    private int total;

    /** 记录列表 */
    private List<SleepHistoryItem> records = new ArrayList<>();

    // ---- Getters & Setters ----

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

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this response.
     */
    public List<SleepHistoryItem> getRecords() {
        return records;
    }

    /**
     * Replaces the default empty list; passing null makes getRecords return null from then on.
     */
    public void setRecords(List<SleepHistoryItem> records) {
        this.records = records;
    }

    /**
     * The count across all pages, so comparing it with page times pageSize tells whether more
     * pages remain.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 单条历史记录
     */
    public static class SleepHistoryItem {

        /** session_id */
        private String sessionId;

        /** 入睡时间戳（毫秒） */
        private long sleepTimeMs;

        /** 醒来时间戳（毫秒） */
        private long wakeTimeMs;

        /** 睡眠质量评分 */
        private int qualityScore;

        /** 总睡眠时长（分钟） */
        private int totalSleepMinutes;

        // ---- Getters & Setters ----

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public long getSleepTimeMs() {
            return sleepTimeMs;
        }

        public void setSleepTimeMs(long sleepTimeMs) {
            this.sleepTimeMs = sleepTimeMs;
        }

        public long getWakeTimeMs() {
            return wakeTimeMs;
        }

        public void setWakeTimeMs(long wakeTimeMs) {
            this.wakeTimeMs = wakeTimeMs;
        }

        public int getQualityScore() {
            return qualityScore;
        }

        public void setQualityScore(int qualityScore) {
            this.qualityScore = qualityScore;
        }

        public int getTotalSleepMinutes() {
            return totalSleepMinutes;
        }

        public void setTotalSleepMinutes(int totalSleepMinutes) {
            this.totalSleepMinutes = totalSleepMinutes;
        }
    }
}
