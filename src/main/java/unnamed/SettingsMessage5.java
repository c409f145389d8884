/*
 * Message type with a single list field that starts as the shared empty list. Its default instance
 * is registered when the class loads.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessage2 {
   private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
   private ProtoList entries_ = ProtoDefaults.EMPTY_LIST;

   static {
      GeneratedMessage2.registerDefault(SettingsMessage5.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(
         int method,
         GeneratedMessage2 extensions) {
      // Codes are shifted by one: 1 yields byte 1, 2 null, 3 the message info, 4 a new instance, 5
      // a holder of the default, and 6 the default itself. Any other code yields null.
      switch (method - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2: {
            Object[] objs = {"", RecognitionOptions.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
         }
         case 3:
            return new SettingsMessage5();
         case 4:
            return new DefaultInstanceHolder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            break;
      }
      return null;
   }
}
