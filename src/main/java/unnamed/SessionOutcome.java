/*
 * Enumerates how a session ended: completed, ended early verified, restarted, abandoned or
 * unknown.
 */
package unnamed;

public enum SessionOutcome {
   COMPLETED,
   ENDED_EARLY_VERIFIED,
   RESTARTED,
   ABANDONED,
   UNKNOWN;
}
