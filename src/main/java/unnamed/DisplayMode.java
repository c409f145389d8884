/*
 * Two display modes, each carrying a fixed integer code, 0 or 1.
 */
package unnamed;

public enum DisplayMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final int code;

    DisplayMode(int code) {
        this.code = code;
    }
}
