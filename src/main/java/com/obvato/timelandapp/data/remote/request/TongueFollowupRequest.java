/*
 * Follow-up request pairing one question with its answer, plus the locale and the inference
 * source, vendor and model. The fields are not final, but with no setters or getters nothing in
 * this class changes them after construction.
 */
package com.obvato.timelandapp.data.remote.request;

public class TongueFollowupRequest {
    private String question;
    private String answer;
    private String locale;
    private String inferenceSource;
    private String llmVendor;
    private String llmModel;

    public TongueFollowupRequest(String question, String answer, String locale, String inferenceSource,
                                 String llmVendor, String llmModel) {
        this.question = question;
        this.answer = answer;
        this.locale = locale;
        this.inferenceSource = inferenceSource;
        this.llmVendor = llmVendor;
        this.llmModel = llmModel;
    }
}
