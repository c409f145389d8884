/*
 * Immutable value pairing an action number with an optional completion status, with field-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalendarAction {
   @NotNull
   public final String actionNo;
   @Nullable
   public final CompletionStatus result;

   public CalendarAction(@NotNull String actionNo, @Nullable CompletionStatus result) {
      this.actionNo = actionNo;
      this.result = result;
   }

   @NotNull
   @Override
   public String toString() {
      return "CalendarAction(actionNo=" + this.actionNo + ", result=" + this.result + ")";
   }

   @Override
   public int hashCode() {
      // The hash is actionNo's hash times 31 plus the status hash, or plus 0 when the status is
      // null.
      int hash = this.actionNo.hashCode() * 31;
      CompletionStatus result = this.result;
      return hash + (result == null ? 0 : result.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference returns true before any field is compared.
      if (this != other) {
         if (other instanceof CalendarAction) {
            CalendarAction action = (CalendarAction)other;
            // the result is compared by identity
            if (this.actionNo.equals(action.actionNo) && this.result == action.result) {
               return true;
            }
         }

         // A non-CalendarAction argument, including null, ends here as false.
         return false;
      } else {
         return true;
      }
   }
}
