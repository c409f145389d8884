/*
 * Registers its shared instance zbb with uib.d when the class loads; i maps a method number to a
 * result.
 */
package unnamed;

public final class m8b extends uib {
   private static final m8b zbb = new m8b();
   private int zbd;
   private l8b zbe;
   private n8b zbf;
   private o8b zbg;

   static {
      uib.d(m8b.class, zbb);
   }

   @Override
   public final Object i(int method, uib other) {
      // With index = method - 1: index 0 gives byte 1, 2 builds an rjb from zbb, 3 a new m8b, 4 an
      // s7b, and 5 zbb itself; any other value gives null. For example, method 2 returns null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  return index != 5 ? null : zbb;
               } else {
                  return new s7b(zbb);
               }
            } else {
               return new m8b();
            }
         } else {
            Object[] fields = {"", "", "", ""};
            return new rjb(zbb, "", fields);
         }
      } else {
         return (byte) 1;
      }
   }
}
