/*
 * Enum of four constants with a private constructor and no other behavior.
 */
package unnamed;

public enum ConductState {
   NONE,
   CONDUCT_REQUIRED,
   ACTIVE,
   UNKNOWN;

   private ConductState() {
   }
}
