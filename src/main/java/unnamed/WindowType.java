/*
 * Two window categories: a night window and every other window.
 */
package unnamed;

public enum WindowType {
    NIGHT_WINDOW,
    OTHER_WINDOW
}
