/*
 * Enumerates three result constants: APPLIED, NOT_FOUND and BLOCKED.
 */
package unnamed;

public enum ApplyResult {
   APPLIED,
   NOT_FOUND,
   BLOCKED;
}
