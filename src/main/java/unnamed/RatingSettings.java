/*
 * Generated message type for rating settings with five private fields, one a float that starts at
 * 0.8f. A single default instance is built and registered when the class loads.
 */
package unnamed;

public final class RatingSettings extends GeneratedMessage {
    private static final RatingSettings DEFAULT_INSTANCE;
    private int zbd;
    private boolean zbe;
    private int zbg;
    private int zbh;
    private float zbf = 0.8f;

    static {
        RatingSettings ratingSettings = new RatingSettings();
        DEFAULT_INSTANCE = ratingSettings;
        GeneratedMessage.registerDefaultInstance(RatingSettings.class, ratingSettings);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage generatedMessage) {
        // n is shifted down by one. n = 1 gives byte 1, 3 the message info, 4 a fresh instance, 5
        // a ComposeWrapperView on the default, and 6 the default itself; any other n returns null.
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return RatingSettings.DEFAULT_INSTANCE;
                    }
                    return new ComposeWrapperView(RatingSettings.DEFAULT_INSTANCE);
                }
                return new RatingSettings();
            }
            Object[] objectArray = new Object[]{"", "", "", "", ""};
            return new RawMessageInfo(RatingSettings.DEFAULT_INSTANCE, "", objectArray);
        }
        return (byte) 1;
    }
}
