/*
 * Enumerates four tone constants; the constructor takes no arguments and does nothing.
 */
package unnamed;

public enum ButtonTone {
    PRIMARY,
    NIGHT,
    DANGER,
    NIGHT_DANGER;

    ButtonTone() {
    }
}
