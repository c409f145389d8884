/*
 * Message type whose default instance is built and registered once in the static initializer. i()
 * dispatches on a method code to return that instance, a new message, a builder, or its message
 * info.
 */
package unnamed;

public final class ListFieldsMessage extends GeneratedMessage {
    private static final ListFieldsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int sequence = -1;
    private int count = -1;
    private UnknownFieldSet3 itemsList = UnknownFieldSets.EMPTY;
    private SyncTarget mapField = SyncTargets.EMPTY;
    /**
     * Initialized after itemsList, so currentList starts as the same UnknownFieldSets.EMPTY
     * object.
     */
    private UnknownFieldSet3 currentList = this.itemsList;

    static {
        ListFieldsMessage message = new ListFieldsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.d(ListFieldsMessage.class, message);
    }

    @Override
    public final Object i(int i, GeneratedMessage generatedMessageCast) {
        // After subtracting 1, codes 1 to 6 return: byte 1, null, a RawMessageInfo over
        // DEFAULT_INSTANCE, a new message, a ProtoBuilder, and DEFAULT_INSTANCE. Any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ListFieldsMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
