/*
 * Three alert levels, declared ATTENTION, WATCH, NORMAL, with ordinals 0 to 2.
 */
package unnamed;

public enum AlertLevel {
    ATTENTION,
    WATCH,
    NORMAL;
}
