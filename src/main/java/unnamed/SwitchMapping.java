/*
 * Builds a table from ordinals to switch case numbers: ordinals 2, 0, 5, 6, 7 and 8 get cases 1 to
 * 6, and every other ordinal stays 0 and reaches the default branch; the table needs at least nine
 * entries.
 */
package unnamed;

public abstract class SwitchMapping {
   // Maps enum ordinals to the case labels used by switch statements.
   public static final int[] ordinalMap;

   static {
      int[] map = new int[IntEnums.entries(10).length];
      try {
         map[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[0] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[5] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[6] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[7] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[8] = 6;
      } catch (NoSuchFieldError e) {}
      ordinalMap = map;
   }
}
