package com.obvato.android.onboarding;

import unnamed.ObservableList;
import unnamed.JsonField;
import unnamed.RecordControls;

/**
 * Steps are listed in declaration order, and getEntries follows that order. Inserting a step
 * shifts the position of every later step.
 */
public enum M02Step {
    @JsonField("WELCOME") WELCOME,
    @JsonField("NAME") NAME,
    @JsonField("NEED") NEED,
    @JsonField("QUESTION") QUESTION,
    @JsonField("WATCH") WATCH,
    @JsonField("COMPLETE") COMPLETE;

    private static final ObservableList entries;

    static {
        ObservableList observableList = RecordControls.enumEntries(values());
        entries = observableList;
    }

    static public ObservableList getEntries() {
        return entries;
    }
}
