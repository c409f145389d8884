/*
 * Three themes, each keyed by a lowercase string that is stored and parsed back.
 */
package com.obvato.timelandapp.theme;

public enum AppThemeOption {
    GOLD("gold"),
    JADE("jade"),
    OCEAN("ocean");

    private final String value;

    AppThemeOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive match; null or unknown text falls back to GOLD.
     */
    public static AppThemeOption fromValue(String value) {
        for (AppThemeOption item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return GOLD;
    }
}
