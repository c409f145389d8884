package com.obvato.timelandapp.data.model;

/** The user's own rating of one night's sleep, as the sleep report screen collects it. */
public class SubjectiveFeedbackEntity {
    public String userId;
    public String sessionId;
    /** "good", "normal" or "bad". */
    public String perceivedQuality;
    public String note;
    public boolean frequentAwake;
    public boolean deepSleepEnough;
}
