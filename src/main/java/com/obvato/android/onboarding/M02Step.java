/*
 * Names the onboarding steps in declaration order from WELCOME to COMPLETE, with JSON names equal
 * to the constant names and an EnumEntries list cached once at class load.
 */
package com.obvato.android.onboarding;

import kotlin.enums.EnumEntries;
import unnamed.JsonField;
import kotlin.enums.EnumEntriesKt;

public enum M02Step {
    @JsonField("WELCOME") WELCOME,
    @JsonField("NAME") NAME,
    @JsonField("NEED") NEED,
    @JsonField("QUESTION") QUESTION,
    @JsonField("WATCH") WATCH,
    @JsonField("COMPLETE") COMPLETE;

    private static final EnumEntries entries;

    static {
        EnumEntries observableList = EnumEntriesKt.enumEntries(values());
        entries = observableList;
    }

    static public EnumEntries getEntries() {
        return entries;
    }
}
