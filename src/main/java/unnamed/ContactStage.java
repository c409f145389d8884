/*
 * Four contact stages as enum constants, with UNKNOWN declared last.
 */
package unnamed;

public enum ContactStage {
  STAGE_PAUSED,
  RETEST_DUE,
  CONTACT_REQUESTED,
  UNKNOWN;
}
