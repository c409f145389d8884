/*
 * Message class that answers schema requests through dispatch, keyed by method minus one. Key 0
 * returns the memoized initialization byte, 2 builds the message info from the default instance
 * and field list, 3 returns a new instance, 4 a parser and 5 the shared default. Every other key,
 * including 1, records 1 in the memoized byte when other is non-null and 0 when it is null.
 */
package unnamed;

public final class DetectionSettings extends ShadedLiteMessage {
   private static final DetectionSettings DEFAULT_INSTANCE = new DetectionSettings();
   // These field names are resolved reflectively by the message schema.
   private int zbd;
   private ProtoMessage6 zbf;
   private float zbg;
   private byte memoizedIsInitialized = 2;
   private int zbe = 2;

   static {
      ShadedLiteMessage.registerDefaultInstance(DetectionSettings.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int method, ShadedLiteMessage other) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2: {
         Object[] fieldNames = {"", "", DetectionModeVerifier.INSTANCE, "", ""};
         DetectionSettings defaultInstance = DetectionSettings.DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", fieldNames);
      }
      case 3:
         return new DetectionSettings();
      case 4:
         return new DetectionSettingsParser(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         if (other == null) {
            this.memoizedIsInitialized = 0;
         } else {
            this.memoizedIsInitialized = 1;
         }

         return null;
      }
   }
}
