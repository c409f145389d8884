/*
 * Immutable follow-up question and answer for a palm result. Alongside them it holds the locale
 * plus analysis source, AI provider and AI model labels, all Strings set once in the constructor.
 * Six String parameters in a row mean a swapped argument still compiles.
 */
package com.obvato.timelandapp.data.remote.request;

public class PalmFollowupRequest {
    private final String question;
    private final String answer;
    private final String locale;
    private final String analysisSource;
    private final String aiProvider;
    private final String aiModel;

    public PalmFollowupRequest(String question,
                               String answer,
                               String locale,
                               String analysisSource,
                               String aiProvider,
                               String aiModel) {
        this.question = question;
        this.answer = answer;
        this.locale = locale;
        this.analysisSource = analysisSource;
        this.aiProvider = aiProvider;
        this.aiModel = aiModel;
    }
}
