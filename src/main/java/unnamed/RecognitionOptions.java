/*
 * Generated message type with a repeated items list, a metadata byte block and two long fields,
 * all starting from empty or zero defaults. A single default instance is built and registered when
 * the class loads. dynamicMethod answers requests by number, returning that default, a new
 * instance, a holder or a MessageInfoTable.
 */
package unnamed;

public final class RecognitionOptions extends GeneratedMessage2 {
    private static final RecognitionOptions DEFAULT_INSTANCE;
    private ProtoList items = ProtoDefaults.EMPTY;
    private ByteBlock metadata = ByteBlock.EMPTY;
    private long offsetMillis;
    private long durationMillis;

    static {
        // Built and registered once per class load so that later lookups for this class share the
        // same default object.
        RecognitionOptions recognitionOptions = new RecognitionOptions();
        DEFAULT_INSTANCE = recognitionOptions;
        GeneratedMessage2.registerDefaultInstance(RecognitionOptions.class, recognitionOptions);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // The shift by one maps request 1 to case 0, which returns the byte 1. Cases 2 to 5 return
        // the info table, a new instance, a DefaultInstanceHolder and the default itself, and
        // every other number returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ItemFieldType.class});
            case 3:
                return new RecognitionOptions();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
