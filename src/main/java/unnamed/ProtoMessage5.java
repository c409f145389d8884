/*
 * A message class whose i method returns, by flag, a marker byte, a RawMessageInfo built around
 * the shared default instance, a new instance, a wrapper, or the default itself. The static block
 * creates the default once and passes it with the class to uib.d.
 */
package unnamed;

public final class ProtoMessage5 extends uib {

    private static final ProtoMessage5 DEFAULT_INSTANCE;

    private int zbd;
    private boolean zbe;
    private String zbf = "";
    private String zbg = "";


    @Override
   public final Object i(int flag, uib other) {
      // flag is shifted down by one: 1 gives byte 1, 3 the RawMessageInfo, 4 a new instance, 5 the
      // wrapper and 6 the default; 2 and any other value give null.
      switch (flag - 1) {
         case 0:
            return (byte)1;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
         case 3:
            return new ProtoMessage5();
         case 4:
            return new ProtoDefaultInstanceOf(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      ProtoMessage5 instance;
      instance = new ProtoMessage5();
      DEFAULT_INSTANCE = instance;
      uib.d(ProtoMessage5.class, instance);
   }
}
