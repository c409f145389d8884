/*
 * Six kinds of problem a hand capture check can report, from no hand found to a poor fit.
 */
package unnamed;

public enum HandCaptureIssue {
    NO_HAND,
    LOW_CONFIDENCE,
    OUT_OF_FRAME,
    REFERENCE_MISSING,
    SIDE_OR_VIEW_MISMATCH,
    POOR_FIT
}
