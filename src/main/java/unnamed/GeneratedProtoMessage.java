/*
 * Protocol-buffer message holding a bit field and four int values, registered as its class's
 * default instance when the class loads; dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class GeneratedProtoMessage extends GeneratedMessage {
    private static final GeneratedProtoMessage defaultInstance = new GeneratedProtoMessage();
    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    static {
        GeneratedMessage.registerDefaultInstance(GeneratedProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new message, 5 a
        // builder over the default instance and 6 the default instance itself, while 2 and unknown
        // codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"", "", "", "", ""};
                GeneratedProtoMessage instanceRef = GeneratedProtoMessage.defaultInstance;
                return new ProtoInfo(instanceRef,
                        "",
                        fieldNames);
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new MessageBuilder(GeneratedProtoMessage.defaultInstance);
            case 5:
                return GeneratedProtoMessage.defaultInstance;
            default:
                return null;
        }
    }
}
