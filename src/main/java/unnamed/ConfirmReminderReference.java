/*
 * Callable reference that captures a coordinator, a reminder confirmation and a timestamp at
 * construction and, when invoked with no arguments, returns whether the reminder is valid by
 * delegating to WatchReminderConfirmation.isReminderValid.
 */
package unnamed;

public final class ConfirmReminderReference extends FunctionRef implements NoArgFunction {
   public final WatchReminderConfirmation confirmation;
   public final long timestamp;
   public final WatchCoordinator coordinator;

   public ConfirmReminderReference(WatchCoordinator coordinator, WatchReminderConfirmation confirmation, long timestamp) {
      super(0, ErrorMapper.class, "valid", "confirmReminder$valid$54(Lcom/obvato/android/watch/WatchCoordinator;JLcom/obvato/android/watch/WatchReminderConfirmation;)Z", 0);
      this.confirmation = confirmation;
      this.timestamp = timestamp;
      this.coordinator = coordinator;
   }

   @Override
   public final Object invoke() {
      // The captured timestamp is reused on every invoke, so repeated calls check against the same
      // moment.
      long currentTimestamp = this.timestamp;
      return WatchReminderConfirmation.isReminderValid(this.coordinator, this.confirmation, currentTimestamp);
   }
}
