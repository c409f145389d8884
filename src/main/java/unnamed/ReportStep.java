/*
 * Seven report steps; their ordinals run from OVERVIEW at 0 to CONFIRM at 6.
 */
package unnamed;

public enum ReportStep {
    OVERVIEW,
    SELECT,
    ARCHIVE,
    ARCHIVE_DETAIL,
    EVIDENCE,
    PROFILE,
    CONFIRM
}
