/*
 * Message class whose dynamicMethod answers requests by number: 1 gives the byte 1, 3 a
 * RawMessageInfo, 4 a new instance, 5 a ProtoDefaultInstanceWrapper and 6 the shared default
 * instance, which the static block registers for this class.
 */
package unnamed;

public final class DefaultMessage4 extends GeneratedMessage {
   private static final DefaultMessage4 defaultInstance = new DefaultMessage4();
   private int flags;
   private boolean initialized;

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg) {
      // Subtracting 1 maps request 1 to case 0; request 2 and any unlisted number fall out of the
      // switch and return null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            break;
         case 2:
            Object[] objectInfo = new Object[]{"", ""};
            return new RawMessageInfo(defaultInstance, "", objectInfo);
         case 3:
            return new DefaultMessage4();
         case 4:
            return new ProtoDefaultInstanceWrapper(defaultInstance);
         case 5:
            return defaultInstance;
      }

      return null;
   }

   static {
      GeneratedMessage.registerDefaultInstance(DefaultMessage4.class, defaultInstance);
   }
}
