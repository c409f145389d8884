/*
 * Request body that adds a list of check-in items, tagged with the id and type of the record they
 * came from. Gson turns field names into JSON keys because no @SerializedName is used, so renaming
 * a field changes the wire format. Each CheckinItem has three fields fixed at construction and
 * four optional detail fields.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class AddCheckinItemsRequest {

    private String sourceRecordId;

    private String sourceType;

    /**
     * The list is stored as passed, with no copy and no null or empty check.
     */
    private List<CheckinItem> items;

    public AddCheckinItemsRequest(String sourceRecordId, String sourceType, List<CheckinItem> items) {
        this.sourceRecordId = sourceRecordId;
        this.sourceType = sourceType;
        this.items = items;
    }

    public List<CheckinItem> getItems() {
        return items;
    }

    public String getSourceRecordId() {
        return sourceRecordId;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * title, frequency and category have no setters, so they cannot change after construction; the
     * four detail fields can be set later.
     */
    public static class CheckinItem {
        private String title;

        private String frequency;

        private String category;

        private String description;

        private String executionGuide;

        private String completionRule;

        private String expectedEffect;

        /**
         * Leaves the four detail fields null; with the default Gson built in RetrofitClient, null
         * fields are left out of the JSON.
         */
        public CheckinItem(String title, String frequency, String category) {
            this.title = title;
            this.frequency = frequency;
            this.category = category;
        }

        public CheckinItem(String title, String frequency, String category, String description, String executionGuide,
                           String completionRule, String expectedEffect) {
            this.title = title;
            this.frequency = frequency;
            this.category = category;
            this.description = description;
            this.executionGuide = executionGuide;
            this.completionRule = completionRule;
            this.expectedEffect = expectedEffect;
        }

        public String getCategory() {
            return category;
        }

        public String getCompletionRule() {
            return completionRule;
        }

        public String getDescription() {
            return description;
        }

        public String getExecutionGuide() {
            return executionGuide;
        }

        public String getExpectedEffect() {
            return expectedEffect;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getTitle() {
            return title;
        }

        public void setCompletionRule(String completionRule) {
            this.completionRule = completionRule;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExecutionGuide(String executionGuide) {
            this.executionGuide = executionGuide;
        }

        public void setExpectedEffect(String expectedEffect) {
            this.expectedEffect = expectedEffect;
        }
    }
}
