/*
 * Generated message of tuning settings whose field initializers supply the defaults, such as
 * threshold 0.05, minSamples 10, maxSamples 200 and batchSize 4. The static block registers a
 * single default instance, which every dynamicMethod case returning DEFAULT shares.
 */
package unnamed;

public final class TuningConfig
        extends GeneratedMessage {
    private static final TuningConfig DEFAULT = new TuningConfig();
    private int bitField;
    private boolean enabled;
    private boolean verbose;
    private float threshold = 0.05F;
    private float margin = 0.5F;
    private int minSamples = 10;
    private int maxSamples = 200;
    private float ratio = 0.8F;
    private int batchSize = 4;
    private int maxRetries = 10;
    private float smoothing = 0.2F;
    private float offset = 0.1F;

    static {
        GeneratedMessage.registerDefaultInstance(TuningConfig.class, DEFAULT);
    }

    // Dispatches the message operation selected by methodToInvoke.
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage message) {
        // Codes are shifted down by one: code 1 returns the byte 1, code 3 returns the schema
        // info, code 4 a new message, code 5 a builder around DEFAULT and code 6 DEFAULT itself.
        // Code 2 and any unmatched value return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""};
                Object info = "";
                TuningConfig defaultInstance = DEFAULT;
                return new SchemaInfo(defaultInstance, (String) info, objects);
            }
            case 3: {
                return new TuningConfig();
            }
            case 4: {
                return new NewBuilder(DEFAULT);
            }
            case 5: {
                return DEFAULT;
            }
        }
        return null;
    }
}
