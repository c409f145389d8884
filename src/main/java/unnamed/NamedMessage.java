/*
 * Message type with a single string field, name, under field number 1. A shared default instance
 * is built and registered with GeneratedMessageBase when the class loads. Builders, field metadata
 * and the parser are all obtained through dispatch, and setName records that name was set in
 * bitField0_.
 */
package unnamed;

public final class NamedMessage extends GeneratedMessageBase {
    private static final NamedMessage DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    /**
     * Starts as an empty string rather than null, so getName on a message that never had setName
     * called returns a non-null value.
     */
    private String name_ = "";

    static {
        NamedMessage namedMessage = new NamedMessage();
        DEFAULT_INSTANCE = namedMessage;
        GeneratedMessageBase.registerDefaultInstance(NamedMessage.class, namedMessage);
    }

    public static NamedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String name) {
        // Bit 1 of bitField0_ marks name as set; nothing in this class clears it again.
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    @Override
    public final Object dispatch(int method) {
        // HashUtil.methodIndex maps the request to a case. Case 0 returns the byte 1, case 1
        // returns null, case 2 returns the field metadata, case 3 a new empty message, case 4 a
        // builder, case 5 the default instance and case 6 the shared parser. Any other value goes
        // to ThrowHelpers.throwUnsupported.
        switch (HashUtil.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"bitField0_", "name_"};
                NamedMessage namedMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(namedMessage, "", fields);
            case 3:
                return new NamedMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the parser. PARSER is volatile, and the second read
                // inside the lock keeps threads that race here from installing two parsers.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NamedMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LibraryLoader();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ThrowHelpers.throwUnsupported();
                return null;
        }
    }
}
