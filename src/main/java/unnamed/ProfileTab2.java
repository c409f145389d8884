/*
 * Ten profile tab constants, OVERVIEW through HISTORY, in declaration order.
 */
package unnamed;

public enum ProfileTab2 {
    OVERVIEW,
    PROFILE,
    AI,
    PHOTO,
    MEMORY,
    MEMORY_RECORDS,
    CARE,
    REMINDERS,
    SHARING,
    HISTORY;

    ProfileTab2() {
    }
}
