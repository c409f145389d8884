/*
 * Message record with a shared default instance that is registered with uib when the class loads.
 * Its i method answers numbered requests by returning a constant byte, an info object built over
 * the default instance, a fresh instance, a wrapper of the default, or the default itself.
 */
package unnamed;

public final class ProtoRecord2 extends uib {
   private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();
   private int counter;
   private boolean enabled;
   private float ratio;
   private String label;
   private int version;
   private Object payload;

   static {
      uib.d(ProtoRecord2.class, DEFAULT_INSTANCE);
   }

   public ProtoRecord2() {
      this.version = 0;
      this.label = "";
   }

   @Override
   public final Object i(int method, uib other) {
      // Cases are keyed on method minus one; case 1 and any unlisted value return null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"", "", "", "", "", ""};
            return new rjb(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ProtoRecord2();
         case 4:
            return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
