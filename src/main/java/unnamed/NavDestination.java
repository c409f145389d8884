/*
 * Six navigation destinations; their declaration order fixes each ordinal.
 */
package unnamed;

public enum NavDestination {
    SETTINGS,
    HISTORY,
    DETAIL,
    PREFERENCE,
    REMINDER,
    NOTE
}
