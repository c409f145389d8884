/*
 * Builds an ordinal lookup table for switches over ToggleState when the class loads.
 */
package unnamed;

public abstract class SwitchMapHolder5 {
   // Ordinal lookup table for switches over ToggleState.
   public static final int[] $SwitchMap$unnamed$m97;

   static {
      int[] map = new int[ToggleState.values().length];
      try {
         // Ordinal 0 maps to case 1 and ordinal 1 maps to case 2. Any other ordinal stays 0.
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$m97 = map;
   }
}
