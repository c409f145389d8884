/*
 * Message class with five int fields and a shared default instance that is registered when the
 * class loads; i answers generic message operations chosen by a method number.
 */
package unnamed;

public final class ProtoMessage13 extends uib {
   private static final ProtoMessage13 DEFAULT_INSTANCE = new ProtoMessage13();

   // Fields are read reflectively through the message schema.
   private int zbd;
   private int zbe;
   private int zbf;
   private int zbg;
   /**
    * Unlike the other four fields, which start at 0, zbh starts at 2.
    */
   private int zbh = 2;


   static {
      uib.d(ProtoMessage13.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object i(int method, uib other) {
      // After subtracting 1, 0 yields byte 1, 2 the schema info, 3 a new instance, 4 a builder and
      // 5 the default; every other value yields null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ProtoSubMessage.verifier, "", "", ""};
         ProtoMessage13 defaultInstance = DEFAULT_INSTANCE;
         return new rjb(defaultInstance, "", objects);
      case 3:
         return new ProtoMessage13();
      case 4:
         return new DefaultMessage(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
