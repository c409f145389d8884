/*
 * A generated message with an enabled flag, a float threshold that defaults to 0.2, a list of unit
 * names and a version number. One default instance is created and registered with GeneratedMessage
 * when the class loads.
 */
package unnamed;

public final class ThresholdSettings extends GeneratedMessage {
    private static final ThresholdSettings defaultInstance;
    private boolean enabled_;
    private float threshold_ = 0.2f;
    private ProtoList unitName_ = ProtoDefaults.EMPTY_LIST;
    private int version_;

    static {
        ThresholdSettings thresholdSettings = new ThresholdSettings();
        defaultInstance = thresholdSettings;
        GeneratedMessage.registerDefaultInstance(ThresholdSettings.class, thresholdSettings);
    }

    /**
     * Dispatches on i - 1. Case 0 returns the byte 1, 2 returns schema info built over the default
     * instance, 3 a new instance, 4 a wrapper around the default instance and 5 the default
     * instance itself. Case 1 and all other values return null.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new ProtoInfo(defaultInstance, "", new Object[]{"", "", "", "", ProtoMessageFloat.class});
            case 3:
                return new ThresholdSettings();
            case 4:
                return new ProtoDefaultInstanceWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
