package com.obvato.timelandapp.data.model;

/** One questionnaire question as the assessment screens pass it on (JSON {"title", ...}). */
public class QuestionConfig {
    private String title;

    public String getTitle() {
        return title;
    }
}
