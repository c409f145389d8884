/*
 * Protobuf message with seven submessage fields and a bit field, which registers a shared default
 * instance when the class loads. dispatch answers the runtime's numbered requests: the memoized
 * state, message info, a new instance, a wrapper around the default, the default itself, or
 * storing the state.
 */
package unnamed;

public final class ProtoMessage14 extends GeneratedMessage {
    private static final ProtoMessage14 DEFAULT_INSTANCE;
    private int bitField;
    private HeaderProto firstField;
    private PayloadProto secondField;
    private ContextProto thirdField;
    private MetricMessage fourthField;
    private ProtoMessage18 fifthField;
    private DetailProto sixthField;
    private SettingsProto seventhField;
    private byte memoizedState = (byte) 2;

    static {
        ProtoMessage14 debugReport = new ProtoMessage14();
        DEFAULT_INSTANCE = debugReport;
        GeneratedMessage.registerDefaultInstance(ProtoMessage14.class, debugReport);
    }

    @Override
    public Object dispatch(int i, GeneratedMessage obj) {
        byte b = 0;

        // The switch is on i - 1, so request 1 lands on case 0 and request 3 on case 2, while
        // request 2 and values above 6 fall to default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedState);

            case 2:
                Object[] objArr = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                java.lang.String raw = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, raw, objArr);

            case 3:
                return new ProtoMessage14();

            case 4:
                return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                // Default stores 1 when an argument is given and 0 when it is null; case 0 returns
                // this memoized byte, which starts at 2.
                if (obj == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }

                memoizedState = b;
                return null;
        }
    }
}
