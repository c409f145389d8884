/*
 * Protobuf lite message with five fields: three ints, a boolean and a string, with one int
 * starting at 1. dynamicMethod answers the runtime's numbered requests, and the static block
 * builds and registers the shared default instance.
 */
package unnamed;

public final class ProtoSleepSettings extends GeneratedMessage2 {
	private static final ProtoSleepSettings DEFAULT_INSTANCE;

	// field names are read by the protobuf runtime from the message info
	private int zbd;
    private boolean zbg;
    private int zbh;
    private String zbe = "";
    private int zbf = 1;

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage2 other) {
       // Requests are 1-based, so subtracting one maps them to cases 0 to 5. Case 1 and any
       // unknown value return null.
       switch (method - 1) {
           case 0:
               return (byte) 1;
           case 1:
           default:
               return null;
           case 2:
               return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoSubMessage.verifier, "", ""});
           case 3:
               return new ProtoSleepSettings();
           case 4:
               return new NetworkErrorWrapper(DEFAULT_INSTANCE);
           case 5:
               return DEFAULT_INSTANCE;
       }
   }

   static {
       ProtoSleepSettings protoSleepSettings = new ProtoSleepSettings();
       DEFAULT_INSTANCE = protoSleepSettings;
       // Registration runs once at class initialisation so the runtime can look up the default
       // instance by class.
       GeneratedMessage2.registerDefaultInstance(ProtoSleepSettings.class, protoSleepSettings);
   }
}
