/*
 * Four lock and interactivity states.
 */
package unnamed;

public enum LockState {
   UNLOCKED_ON,
   LOCKED_ON,
   NOT_INTERACTIVE,
   UNCERTAIN;
}
