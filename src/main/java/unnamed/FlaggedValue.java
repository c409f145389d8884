/*
 * Immutable pair of a boolean flag and an int. The factories createFlagged and createUnflagged set
 * the flag to true or false.
 */
package unnamed;

public final class FlaggedValue {
   public final boolean flag;
   public final int value;

   public FlaggedValue(boolean flag, int value) {
      this.flag = flag;
      this.value = value;
   }

   public static FlaggedValue createFlagged(int value) {
      return new FlaggedValue(true, value);
   }

   public static FlaggedValue createUnflagged(int value) {
      return new FlaggedValue(false, value);
   }
}
