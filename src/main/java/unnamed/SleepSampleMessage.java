/*
 * Message type with a step count, a score, a label and two list fields, backed by one shared
 * default instance that is registered with GeneratedMessage when the class loads. dynamicMethod
 * answers lookups by code: 1 yields the byte 1, 3 the message info, 4 a new instance, 5 a factory
 * and 6 the default instance. Every other code yields null.
 */
package unnamed;

public final class SleepSampleMessage extends GeneratedMessage {
    /**
     * Created before the static block runs, so the registration sees a non-null instance.
     */
    private static final SleepSampleMessage DEFAULT_INSTANCE = new SleepSampleMessage();
    private int stepCount;
    private float score;
    private String label = "";
    private ProtoList items = ProtoDefaults.EMPTY;
    /**
     * Starts as the same list object as items.
     */
    private ProtoList extraItems = items;

    static {
        GeneratedMessage.registerDefaultInstance(SleepSampleMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SleepSampleMessage();
            case 4:
                return new MessageDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
