/*
 * Holds a shared instance and the default channel buffer size, read once at class load from a
 * bounded long system property.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE;
    public static final int DEFAULT_BUFFER;

    static {
        ChannelDefaults channelDefaults = new ChannelDefaults();
        INSTANCE = channelDefaults;
        DEFAULT_BUFFER = (int) CoroutineLauncher.readLongProperty(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
