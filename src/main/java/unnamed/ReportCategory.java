/*
 * Six report categories in fixed order, the last being UNKNOWN.
 */
package unnamed;

public enum ReportCategory {
    SLEEP,
    ACTIVITY,
    HEART_AND_BODY,
    DIET_AND_FACE,
    BODY_FEELING,
    UNKNOWN
}
