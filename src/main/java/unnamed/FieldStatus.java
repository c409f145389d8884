/*
 * Enumerates four field states: KNOWN, MISSING, INVALID and UNKNOWN_ENUM.
 */
package unnamed;

public enum FieldStatus {
  KNOWN,
  MISSING,
  INVALID,
  UNKNOWN_ENUM;
}
