/*
 * Mutable bean for the user's own rating of one session: a quality label, two yes/no answers and a
 * free-text note. With no constructor, both booleans start at false and the Strings at null.
 */
package com.obvato.timelandapp.data.remote.request;

public class SleepSubjectiveLabelRequest {
    private String sessionId;
    private String sleepQualityLabel;
    /**
     * Both booleans are primitives, so a false cannot tell an answer of no apart from a value that
     * was never set.
     */
    private boolean frequentAwake;
    private boolean deepSleepEnough;
    private String note;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSleepQualityLabel() {
        return sleepQualityLabel;
    }

    public void setSleepQualityLabel(String sleepQualityLabel) {
        this.sleepQualityLabel = sleepQualityLabel;
    }

    public boolean isFrequentAwake() {
        return frequentAwake;
    }

    public void setFrequentAwake(boolean frequentAwake) {
        this.frequentAwake = frequentAwake;
    }

    public boolean isDeepSleepEnough() {
        return deepSleepEnough;
    }

    public void setDeepSleepEnough(boolean deepSleepEnough) {
        this.deepSleepEnough = deepSleepEnough;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
