/*
 * A message class with a shared default instance that is registered with GeneratedMessage when the
 * class loads. dynamicMethod returns objects for the framework by code: a flag, message info, a
 * new instance, a builder or the default instance.
 */
package unnamed;

public final class PackedMessage extends GeneratedMessage {
    private static final PackedMessage DEFAULT_INSTANCE;
    private int limit;
    private GeneratedProtoMessage metadata;
    private int sequence;
    private String title = "";

    static {
        PackedMessage createProtoList = new PackedMessage();
        DEFAULT_INSTANCE = createProtoList;
        GeneratedMessage.registerDefaultInstance(PackedMessage.class, createProtoList);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The code is shifted by 1. Case 0 returns 1, case 2 message info, case 3 a fresh message,
        // case 4 a builder and case 5 the default instance; case 1 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PackedMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
