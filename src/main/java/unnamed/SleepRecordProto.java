/*
 * Defines a message type with no fields of its own. The static block builds one shared default
 * instance and registers it, and dynamicMethod answers numbered requests with that instance, a
 * fresh instance, a factory, schema info or the cached initialization state.
 */
package unnamed;

public final class SleepRecordProto extends ExtendableMessage {
    private static final SleepRecordProto DEFAULT_INSTANCE;
    private int bits_;
    /**
     * Starts at 2 and is replaced with 0 or 1 by the default branch of dynamicMethod.
     */
    private byte memoizedInitState = 2;
    private boolean valid_;

    static {
        SleepRecordProto sleepRecordProto = new SleepRecordProto();
        DEFAULT_INSTANCE = sleepRecordProto;
        GeneratedMessage.registerDefaultInstance(SleepRecordProto.class, sleepRecordProto);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return this.memoizedInitState;
            case 2:
                Object[] arr = {"", ""};
                SleepRecordProto sleepRecordProto = DEFAULT_INSTANCE;
                return new RawMessageInfo(sleepRecordProto, "", arr);
            case 3:
                return new SleepRecordProto();
            case 4:
                return new DefaultInstanceFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedInitState = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
