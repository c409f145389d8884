/*
 * Eight states a generation run can report, from IDLE to FAILED.
 */
package unnamed;

public enum GenerationStatus {
   IDLE,
   GENERATING,
   RECONFIRMATION,
   DIALOGUE,
   COMPLETE,
   STOPPED,
   UNKNOWN,
   FAILED;
}
