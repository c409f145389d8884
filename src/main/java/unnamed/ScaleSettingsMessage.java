/*
 * A generated-style message with one float field, scale, that starts at 1.0. The static block
 * creates the shared default instance and registers it with GeneratedMessage2 before any dispatch
 * can return it.
 */
package unnamed;

public final class ScaleSettingsMessage extends GeneratedMessage2 {
    private static final ScaleSettingsMessage defaultInstance;
    private int flags;
    private int bitField;
    private float scale = 1.0f;

    static {
        defaultInstance = new ScaleSettingsMessage();
        GeneratedMessage2.registerDefaultInstance(ScaleSettingsMessage.class, ScaleSettingsMessage.defaultInstance);
    }

    @Override
    public final Object dispatchMethod(final int n, final GeneratedMessage2 generatedMessage2) {
        final int n2 = n - 1;
        switch (n2) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = { "", "", "" };
                return new RawMessageInfo(ScaleSettingsMessage.defaultInstance, "", array);
            }
            case 3: {
                return new ScaleSettingsMessage();
            }
            case 4: {
                return new ProtoDefaultInstanceWrapper(ScaleSettingsMessage.defaultInstance);
            }
            case 5: {
                return ScaleSettingsMessage.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
