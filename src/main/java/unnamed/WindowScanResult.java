/*
 * Four possible outcomes of a window scan, with no fields or behavior.
 */
package unnamed;

public enum WindowScanResult {
    NIGHT_WINDOW_PRESENT,
    OTHER_WINDOW_FALLBACK,
    NO_CANDIDATES,
    SCAN_INCOMPLETE;
}
