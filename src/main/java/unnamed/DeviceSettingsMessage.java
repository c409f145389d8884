/*
 * A message type whose dynamicMethod answers numbered requests with fixed results: a byte flag,
 * schema info, a fresh instance, a wrapper around the shared default, or the default itself.
 */
package unnamed;

public final class DeviceSettingsMessage extends GeneratedMessage {
    private static final DeviceSettingsMessage DEFAULT_INSTANCE = new DeviceSettingsMessage();
    private int zbd;
    private int zbe;
    private int zbh;
    private int zbi;
    private float zbj;
    private String zbf = "";
    private UnknownFieldSet3 zbg = UnknownFieldSets.EMPTY;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when
        // it is registered here.
        GeneratedMessage.registerDefaultInstance(DeviceSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Requests count from 1. For example, i = 4 lands on case 3 and returns a new empty
        // message, while i = 2 or any unlisted value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                DeviceSettingsMessage schemaInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(schemaInfo, "", objArr);
            case 3:
                return new DeviceSettingsMessage();
            case 4:
                return new NetworkErrorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
