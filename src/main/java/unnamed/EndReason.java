/*
 * Two fixed outcomes, END_EARLY and RESTART, with no fields or behaviour.
 */
package unnamed;

public enum EndReason {
    END_EARLY, RESTART
}
