/*
 * Declares three plain enum constants, with no fields or behaviour of their own.
 */
package unnamed;

public enum SettingsPage {
    COMPARISON,
    CURRENT_ACTIONS,
    UNKNOWN
}
