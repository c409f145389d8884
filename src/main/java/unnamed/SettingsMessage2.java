/*
 * Message type with three nested message fields and a presence bit field. Its static block
 * registers a shared default instance with the base class, and the method i answers runtime
 * requests by operation code.
 */
package unnamed;

public final class SettingsMessage2 extends uib {
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private int bitField0_;
   private OptionTypeMessage optionType_;
   private PayloadMessage payload_;
   private UserFieldMessage userField_;

   static {
      uib.d(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object i(int op, uib message) {
      Object result;
      // Cases are op minus one: op 1 gives byte 1, op 4 a new instance and op 6 the shared
      // default. op 2 and any unmatched code give null.
      switch (op - 1) {
         case 0:
            result = (byte) 1;
            break;
         case 2:
            result = new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            break;
         case 3:
            result = new SettingsMessage2();
            break;
         case 4:
            result = new AzureLiveHandler(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         default:
            result = null;
      }

      return result;
   }
}
