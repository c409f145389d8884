/*
 * Enum whose only constant is CLIENT_REPORTED.
 */
package unnamed;

public enum ReportSource {
    CLIENT_REPORTED;

    ReportSource() {
    }
}
