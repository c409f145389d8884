/*
 * String identifiers for the four event types reported in EventResult.eventType; the class cannot
 * be instantiated.
 */
package com.obvato.timelandapp.data.sleep;

public final class SleepEventType {
    public static final String SNORE = "snore";
    public static final String SLEEP_TALK = "sleepTalk";
    public static final String TURNOVER = "turnover";
    public static final String BRUXISM = "bruxism";

    private SleepEventType() {
    }
}
