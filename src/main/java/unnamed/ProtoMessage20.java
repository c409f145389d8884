/*
 * Message class registered with a default instance at class load. dynamicMethod answers the base
 * class's method codes with a marker byte, message info, a new instance, a builder or the default
 * instance.
 */
package unnamed;

public final class ProtoMessage20
extends GeneratedMessage {
    private static final ProtoMessage20 defaultInstance = new ProtoMessage20();
    private int flags = 0;
    private Object payload;
    private float scale;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage20.class, defaultInstance);
    }

    // Dispatches on the method code handed in by the base class.
    @Override
    public final Object dynamicMethod(int n, GeneratedMessage generatedMessage) {
        // Codes are offset by one, so code 1 lands on case 0. Codes without a case, such as 2,
        // return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objectArray);
            }
            case 3: {
                return new ProtoMessage20();
            }
            case 4: {
                return new NewBuilder(defaultInstance);
            }
            // Case 5 falls through to return the shared default instance.
            case 5: 
        }
        return defaultInstance;
    }
}
