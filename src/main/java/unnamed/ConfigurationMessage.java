/*
 * Generated message type with many sub-message, boolean and int fields, which the shared message
 * runtime drives through dispatchMethod. One default instance is registered with GeneratedMessage
 * when the class loads. The runtime then asks dispatchMethod for an initialization flag, schema
 * info, fresh instances, builders or that default instance.
 */
package unnamed;

public final class ConfigurationMessage extends GeneratedMessage {
    /**
     * This field is initialized before the static block below runs, so the registration there
     * never sees null.
     */
    private static final ConfigurationMessage defaultInstance = new ConfigurationMessage();
    private int bitFields;
    private int mode;
    private HeaderMessage header;
    private ProtoSleepSettings sleepSettings;
    private OptionsMessage options;
    private ConfigMessage config;
    private MetadataMessage metadata;
    private TimeRangeMessage timeRange;
    private SessionMessage session;
    private SummaryMessage summary;
    private TokensMessage tokens;
    private StampMessage stampA;
    private StampMessage stampB;
    private StampMessage stampC;
    private boolean verified;
    private ProfileSettingsMessage profile;
    private boolean active;
    private TextMessage payload;
    private ReplyMessage status;
    private int cachedSize = -1;

    static {
        GeneratedMessage.registerDefault(ConfigurationMessage.class, defaultInstance);
    }

    // code selects the runtime operation: initialization flag, schema info, new instance, builder or default instance
    @Override
    public final Object dispatchMethod(int code, GeneratedMessage parent) {
        // Shifts code to a zero-based index. Code 1 gives 0 and returns byte 1, and code 3 gives 2
        // and returns schema info. Code 2, codes of 0 or less and codes above 6 fall through to
        // null.
        int index = (code - 1);
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            // The field descriptors passed along with the default instance include one verifier
            // entry.
            Object[] fields = new Object[]{"", "", ProtoSubMessage.verifier, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return new RawMessageInfo(defaultInstance, "", fields);
        } else if (index == 3) {
            return new ConfigurationMessage();
        } else if (index == 4) {
            return new ConfigurationMessageBuilder(defaultInstance);
        } else if (index == 5) {
            return defaultInstance;
        }
        return null;
    }
}
