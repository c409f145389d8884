/*
 * Protobuf-lite style message with a label, a flag, two nested messages and a presence bit field.
 * dynamicMethod picks its result by method number: the cached init state, schema info, a new
 * instance, a ProtoMessageWrapper around the default, or the shared default that is registered at
 * class load.
 */
package unnamed;

public final class SettingsMessage6 extends GeneratedMessage {
   private static final SettingsMessage6 defaultInstance = new SettingsMessage6();
   private int bitField0;
   private DefaultMessage3 nestedConfig;
   private SleepSettingsMessage nestedState;
   private boolean flagged;
   private byte memoizedInit = 2;
   private String label = "";


   public SettingsMessage6() {
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage containing) {
      switch(method) {
         case 1:
            // The init state starts at 2. Any method number not listed goes to the default branch,
            // which sets it to 0 when containing is null and to 1 otherwise.
            return (byte)this.memoizedInit;
         case 3:
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
         case 4:
            return new SettingsMessage6();
         case 5:
            return new ProtoMessageWrapper(defaultInstance);
         case 6:
            return defaultInstance;
         default:
            byte value;
            if (containing == null) {
               value = (byte)0;
            } else {
               value = (byte)1;
            }

            this.memoizedInit = (byte)value;
            return null;
      }
   }

   static {
      GeneratedMessage.registerDefaultInstance(SettingsMessage6.class, defaultInstance);
   }
}
