/*
 * Message type for sampling settings; its default instance is built and registered with the
 * message base when the class loads.
 */
package unnamed;

public final class SamplingConfig extends MessageBase {
    private static final SamplingConfig DEFAULT_INSTANCE;
    private int depth;
    private float minScale;
    private int sampleCount;
    private float threshold;

    static {
        SamplingConfig samplingConfig = new SamplingConfig();
        DEFAULT_INSTANCE = samplingConfig;
        MessageBase.registerDefaultInstance(SamplingConfig.class, samplingConfig);
    }

    /**
     * New instances start at threshold 0.7, depth 2 and minScale 0.2, with sampleCount left at
     * zero.
     */
    public SamplingConfig() {
        this.threshold = 0.7f;
        this.depth = 2;
        this.minScale = 0.2f;
    }

    @Override // unnamed.MessageBase
    public final Object newMessageByType(int i, MessageBase messageBase) {
        // the requested operation is passed 1-based
        switch (i - 1) {
            // Operations 1 to 6 give byte 1, null, a layout over the default, a new instance, a
            // wrapper over the default, and the default; others give null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SamplingConfig();
            case 4:
                return new ComposeWrapperView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
