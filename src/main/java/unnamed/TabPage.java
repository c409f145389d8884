/*
 * Six tab pages; PREPARE has ordinal 0, PROFILE_CONSENT ordinal 5.
 */
package unnamed;

public enum TabPage {
    PREPARE,
    HISTORY,
    ACCOUNT,
    SOURCES,
    PROFILE,
    PROFILE_CONSENT
}
