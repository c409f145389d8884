package com.obvato.timelandapp.data.model;

/** One questionnaire question as the assessment screens pass it on (JSON {"questionId", "title", ...}). */
public class QuestionConfig {
    private long questionId;
    private String title;

    public long getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }
}
