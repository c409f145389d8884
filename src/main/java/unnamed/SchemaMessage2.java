/*
 * Generated message with one repeated entries field, which starts as the shared empty list. The
 * message runtime reaches it through dispatchMethod and through a default instance registered when
 * the class loads.
 */
package unnamed;

public final class SchemaMessage2 extends GeneratedMessage {
    private ProtoList entries = ProtoDefaults.emptyList;
    private static final SchemaMessage2 defaultInstance = new SchemaMessage2();

    static {
        GeneratedMessage.registerDefault(SchemaMessage2.class, defaultInstance);
    }

    // code selects the runtime operation: initialization flag, schema info, new instance, builder or default instance
    @Override
    public final Object dispatchMethod(int code, GeneratedMessage messageHolder) {
        // Code 1 returns byte 1, 3 returns schema info, 4 a new instance, 5 a builder wrapper and
        // 6 the default instance; every other code returns null.
        int index = (code - 1);
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            // The field descriptors name ProfileMessage.class alongside a single entry.
            return new RawMessageInfo(defaultInstance, "", new Object[] {"", ProfileMessage.class});
        } else if (index == 3) {
            return new SchemaMessage2();
        } else if (index == 4) {
            return new NetworkErrorWrapper(defaultInstance);
        } else if (index == 5) {
            return defaultInstance;
        }
        return null;
    }
}
