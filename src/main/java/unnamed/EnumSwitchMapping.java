/*
 * Builds a table sized to EntryKind's constants: ordinal 0 maps to case 1, ordinal 2 maps to case
 * 2, and every other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMapping {
   public static final int[] $SwitchMap$unnamed$kc7;

   static {
      int[] mapping = new int[EntryKind.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$kc7 = mapping;
   }
}
