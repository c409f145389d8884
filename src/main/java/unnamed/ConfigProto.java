/*
 * Message holding two scale values and a settings object, with bit 0 of bitField0 recording
 * whether settings is set. One static default instance is created at class load, handed to uib.d,
 * and reused by newBuilder and by the dispatch in i.
 */
package unnamed;

public final class ConfigProto extends uib {
   private static final ConfigProto DEFAULT_INSTANCE;
   private int bitField0;
   private double scaleX;
   private double scaleY;
   private ProfileSettings settings;

   static {
      ConfigProto instance = new ConfigProto();
      DEFAULT_INSTANCE = instance;
      uib.d(ConfigProto.class, DEFAULT_INSTANCE);
   }

   public static ContentHolder2 newBuilder() {
      return (ContentHolder2)DEFAULT_INSTANCE.k();
   }

   public static void setSettings(ConfigProto message, ProfileSettings settings) {
      message.settings = settings;
      // Setting bit 0 marks settings as present, and no shown code clears it.
      message.bitField0 |= 1;
   }

   @Override
   public final Object i(int method, uib arg) {
      byte isInitialized = 1;
      // The case is chosen by method - 1: method 1 returns 1, method 4 a fresh instance, method 5
      // a builder, and method 6 the default. Any other value gives null.
      switch (method - 1) {
         case 0:
            return isInitialized;
         case 2:
            ConfigProto instance = DEFAULT_INSTANCE;
            Object[] objects = new Object[]{"", "", "", ""};
            return new rjb(instance, "", objects);
         case 3:
            return new ConfigProto();
         case 4:
            return new ContentHolder2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
