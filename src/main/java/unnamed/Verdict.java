/*
 * Lists four verdicts: accepted, rejected, unclear and unreadable.
 */
package unnamed;

public enum Verdict {
    ACCEPTED,
    REJECTED,
    UNCLEAR,
    UNREADABLE
}
