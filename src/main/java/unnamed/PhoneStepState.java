/*
 * Immutable value holding three flags, a day list, two strings and a long session epoch. copy
 * builds a changed instance by bit mask, and equals, hashCode and toString each cover the same
 * seven fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class PhoneStepState {
   public final boolean supported;
   public final boolean permission;
   public final boolean running;
   public final List days;
   public final String message;
   public final String provider;
   public final long sessionEpoch;

   public PhoneStepState(final boolean supported, final boolean permission, final boolean running, final List days, final String message, final String provider, final long sessionEpoch) {
      this.supported = supported;
      this.permission = permission;
      this.running = running;
      this.days = days;
      this.message = message;
      this.provider = provider;
      this.sessionEpoch = sessionEpoch;
   }

   public static PhoneStepState copy(
         final PhoneStepState state, boolean supported, boolean permission, boolean running, List days, String message, String provider, long sessionEpoch, int mask
   ) {
      // Each mask bit chooses, for one field in declaration order, to keep the field of state
      // instead of the passed argument: 1 supported, 2 permission, 4 running, 8 days, 16 message,
      // 32 provider, 64 sessionEpoch. For example, mask 126 keeps every field except supported, so
      // only the supported argument takes effect; mask 0 uses all arguments.
      boolean newSupported = (mask & 1) != 0 ? state.supported : supported;
      boolean newPermission = (mask & 2) != 0 ? state.permission : permission;
      boolean newRunning = (mask & 4) != 0 ? state.running : running;
      List newDays = (mask & 8) != 0 ? state.days : days;
      String newMessage = (mask & 16) != 0 ? state.message : message;
      String newProvider = (mask & 32) != 0 ? state.provider : provider;
      long newSessionEpoch = (mask & 64) != 0 ? state.sessionEpoch : sessionEpoch;
      return new PhoneStepState(newSupported, newPermission, newRunning, newDays, newMessage, newProvider, newSessionEpoch);
   }

   @Override
   public final boolean equals(final Object other) {
      // Fields are compared cheapest first; days goes through Equality.areEqual, while message and
      // provider are compared with equals called on this instance's values.
      if (this == other) {
         return true;
      } else if (other instanceof PhoneStepState) {
         final PhoneStepState state = (PhoneStepState)other;
         if (this.supported != state.supported) {
            return false;
         } else if (this.permission != state.permission) {
            return false;
         } else if (this.running != state.running) {
            return false;
         } else if (!Equality.areEqual(this.days, state.days)) {
            return false;
         } else if (!this.message.equals(state.message)) {
            return false;
         } else if (!this.provider.equals(state.provider)) {
            return false;
         } else {
            return this.sessionEpoch == state.sessionEpoch;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order through the hashing helpers with 31 as the
      // multiplier argument, then adds the session epoch's hash last.
      int hash = HashUtils.hashString(HashUtils.hashString(CollectionHashing.hashList(HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.supported) * 31, 31, this.permission), 31, this.running), 31, this.days), 31, this.message), 31, this.provider);
      return Long.hashCode(this.sessionEpoch) + hash;
   }

   @Override
   public final String toString() {
      // Output follows the pattern PhoneStepState(supported=..., permission=..., ...,
      // sessionEpoch=...), with the closing parenthesis added by appendAndFinish.
      StringBuilder builder = new StringBuilder("PhoneStepState(supported=");
      builder.append(this.supported);
      builder.append(", permission=");
      builder.append(this.permission);
      builder.append(", running=");
      builder.append(this.running);
      builder.append(", days=");
      builder.append(this.days);
      builder.append(", message=");
      StringBuilders.appendTwo(builder, this.message, ", provider=", this.provider, ", sessionEpoch=");
      return Strings.appendAndFinish(builder, this.sessionEpoch, ")");
   }
}
