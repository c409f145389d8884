/*
 * Message type whose default instance is registered with LiteMessage when the class loads. It
 * carries float and int tuning fields that start at nonzero defaults. dynamicMethod answers the
 * same shifted method codes as ConfigMessage3, but it keeps no memoized initialization state.
 */
package unnamed;

public final class TrackingConfig extends LiteMessage {
    private static final TrackingConfig DEFAULT_INSTANCE = new TrackingConfig();

    private int bitField0;
    private TrackingSettings settings;
    /**
     * These initializers run for every instance, DEFAULT_INSTANCE included, so a new message
     * starts with these values rather than zero. thresholdLow and thresholdHigh both start at
     * 0.75.
     */
    private float ratio = 0.6f;
    private float threshold = 0.5f;
    private float decay = 0.01f;
    private float smoothing = 0.2f;
    private float maxScale = 3.0f;
    private float thresholdLow = 0.75f;
    private float thresholdHigh = 0.75f;
    private float fadeRate = 0.25f;
    private float blend = 0.2f;
    private float strength = 0.4f;
    private int windowSize = 10;
    private float minWeight = 0.05f;
    private int depth = 3;

    static {
        LiteMessage.registerDefault(TrackingConfig.class, DEFAULT_INSTANCE);
    }

    public TrackingConfig() {
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, LiteMessage arg) {
        // Code 1 always returns 1, and code 2 returns null without storing anything. Code 5 wraps
        // the default in a NewBuilder, and unknown codes return null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", ""});
            case 3:
                return new TrackingConfig();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
