/*
 * Enumerates the states of a read, from idle and reading to its outcomes.
 */
package unnamed;

public enum ReadStatus {
   IDLE,
   READING,
   RECEIVED,
   EMPTY,
   REJECTED,
   UNKNOWN;
}
