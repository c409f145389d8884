/*
 * Three constants in the order SELF_REPORT, DEVICE_AUTO, UNKNOWN, which fixes their ordinals as 0
 * to 2.
 */
package unnamed;

public enum ReportSource2 {
    SELF_REPORT,
    DEVICE_AUTO,
    UNKNOWN;
}
