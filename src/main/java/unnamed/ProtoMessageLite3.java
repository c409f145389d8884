/*
 * Protocol-buffer-style message with a single untyped value field, whose generated behaviour is
 * routed through dynamicMethod. The static block creates the shared default instance and registers
 * it with GeneratedMessage. The dispatch cases then return that instance, a builder wrapper around
 * it, a new message or its schema info.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessage {
    private Object fieldValue;
    private ProtoList unknownFields;
    private int bitField = 0;
    private byte memoizedIsInitialized = 2;
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;

    public ProtoMessageLite3() {
        this.unknownFields = ProtoDefaults.EMPTY_LIST;
    }

    // Dispatches the generated-message operations by their ordinal.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The ordinal is shifted down by one. After the shift, 0 reads the memoized initialization
        // byte, and the default branch stores 1 or 0 there depending on whether a message argument
        // was passed.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", InfoHolder.class};
                ProtoMessageLite3 gemAttributeSegment = DEFAULT_INSTANCE;
                return new RawMessageInfo(gemAttributeSegment, "", objArr);
            case 3:
                return new ProtoMessageLite3();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (generatedMessage == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        ProtoMessageLite3 gemAttributeSegment = new ProtoMessageLite3();
        DEFAULT_INSTANCE = gemAttributeSegment;
        GeneratedMessage.registerDefaultInstance(ProtoMessageLite3.class, gemAttributeSegment);
    }
}
