/*
 * Value type wrapping an int, with equality and hash that use only that int, and text forms that
 * name 0, 1 and 2 as Default, None and All.
 */
package unnamed;

public final class EmojiSupportMatch {
   public final int value;

   public EmojiSupportMatch(int value) {
      this.value = value;
   }

   public static String a(int value) {
      if (value == 0) {
         return "EmojiSupportMatch.Default";
      }
      if (value == 1) {
         return "EmojiSupportMatch.None";
      }
      if (value == 2) {
         return "EmojiSupportMatch.All";
      }
      // Any other number is shown as invalid, so 7 renders as Invalid(value=7).
      return Strings.surround(value, "Invalid(value=", ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof EmojiSupportMatch) {
         int otherValue = ((EmojiSupportMatch) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(value);
   }

   @Override
   public final String toString() {
      return a(value);
   }
}
