/*
 * Describes one questionnaire question: its id and number, title, optional tip, the answer options
 * and an optional order.
 */
package com.obvato.timelandapp.data.remote.response;

import java.util.List;

public class HealthQuestionResponse {
    private long questionId;
    /**
     * questionNo is a primitive int that reads 0 when absent, while orderKey can be null. Sorting
     * by orderKey with a plain Integer comparator throws NullPointerException on a null key.
     */
    private int questionNo;
    private String title;
    private String tip;
    private List<Option> options;
    /** Where the question stands in the questionnaire; null when the server gives no order. */
    private Integer orderKey;

    public long getQuestionId() {
        return questionId;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public List<Option> getOptions() {
        return options;
    }

    public Integer getOrderKey() {
        return orderKey;
    }

    /**
     * Each option pairs a key with its display label.
     */
    public static class Option {
        private String key;
        private String label;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }
    }
}
