/*
 * Holds one page of medicine scan history: a list of RecordItem summaries and a Pagination block
 * describing where that page sits. RecordItem has the same name, type, purpose and suitability
 * fields as the create response, but it replaces the full analysis with an overallSummary string
 * and adds an imageUrl. A caller can decide whether to load more by reading isHasMore or by
 * comparing currentPage with totalPages.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

import java.util.List;

public class MedicineScanHistoryResponse {

    /**
     * The field is named list, so its getter is getList; it reads null on a fresh instance.
     */
    private List<RecordItem> list;
    private Pagination pagination;

    public List<RecordItem> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class RecordItem {
        private String createdAt;
        private String imageUrl;
        private String medicineBrandName;
        private String medicineGenericName;
        private String medicineType;
        private String overallSummary;
        private String recordId;
        private String scanPurpose;
        private String suitabilityLevel;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMedicineBrandName() {
            return medicineBrandName;
        }

        public String getMedicineGenericName() {
            return medicineGenericName;
        }

        public String getMedicineType() {
            return medicineType;
        }

        public String getOverallSummary() {
            return overallSummary;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getScanPurpose() {
            return scanPurpose;
        }

        public String getSuitabilityLevel() {
            return suitabilityLevel;
        }
    }

    /**
     * Every Pagination field is a primitive, so absent values read 0 or false rather than null.
     * This means a hasMore of false can't be told apart from a missing one, and totalPages of 0
     * can't be told apart from an absent count.
     */
    public static class Pagination {
        private int currentPage;
        private boolean hasMore;
        private int pageSize;
        private int totalItems;
        private int totalPages;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public boolean isHasMore() {
            return hasMore;
        }
    }
}
