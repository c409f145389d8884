/*
 * Carries the result of a bulk add: two counts, the titles that were skipped and a list of ID
 * strings, with a no-argument constructor and a getter and setter for each field so it can be
 * filled field by field.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

/**
 * Response for bulk adding items to checkin task
 */
public class AddCheckinItemsResponse {

    /**
     * Primitive counts start at 0, so a missing count reads the same as zero, while both lists
     * stay null until a setter assigns them.
     */
    private int addedCount;
    private int skippedCount;
    private List<String> skippedTitles;
    private List<String> planItemIds;

    public AddCheckinItemsResponse() {
    }

    public int getAddedCount() {
        return addedCount;
    }

    public void setAddedCount(int addedCount) {
        this.addedCount = addedCount;
    }

    public int getSkippedCount() {
        return skippedCount;
    }

    public void setSkippedCount(int skippedCount) {
        this.skippedCount = skippedCount;
    }

    public List<String> getSkippedTitles() {
        return skippedTitles;
    }

    public void setSkippedTitles(List<String> skippedTitles) {
        this.skippedTitles = skippedTitles;
    }

    public List<String> getPlanItemIds() {
        return planItemIds;
    }

    public void setPlanItemIds(List<String> planItemIds) {
        this.planItemIds = planItemIds;
    }
}
