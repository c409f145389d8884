/*
 * Message type whose default instance is registered with uib when the class loads. i dispatches on
 * an operation code and returns the memoized initialization byte, a descriptor, a new instance, a
 * builder or the default instance. bitField records which optional fields are present, and value
 * holds one of several alternatives tagged by valueCase.
 */
package unnamed;

public final class PlanStatusMessage extends uib {

    private static final PlanStatusMessage DEFAULT_INSTANCE = new PlanStatusMessage();

    /**
     * Presence bits: setSchedule sets 1, setConfig sets 8, and hasExtraFlag reads 0x20.
     */
    private int bitField;
    private ProtoModeMessage config;
    private int count;
    private boolean flag;
    private Object value;
    /**
     * Tag of the alternative held in value; 0 means none is set, so both bool getters return
     * false.
     */
    private int valueCase = 0;
    /**
     * 2 means not yet computed; the default branch of i stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ScheduleConfig schedule;
    private DetailMessage detail;
    private MetaMessage meta;

    static {
        uib.d(PlanStatusMessage.class, DEFAULT_INSTANCE);
    }

    public static PlanStatusMessageBuilder newBuilder() {
        return (PlanStatusMessageBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    public final Object i(int i, uib message) {
        // Codes start at 1: 1 yields the memo byte, 3 the descriptor, 4 a new instance, 5 a
        // builder and 6 the default instance; any other code, 2 included, sets the memo from
        // whether message is null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                return new rjb(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new PlanStatusMessage();
            case 4:
                return new PlanStatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getFifthBool() {
        // Returns false unless value currently holds alternative 5; with valueCase 6 the result is
        // false even when value is true.
        return this.valueCase == 5 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final boolean getSixthBool() {
        return this.valueCase == 6 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final boolean hasExtraFlag() {
        return (this.bitField & 0x20) != 0;
    }

    /**
     * Writes the field and marks its presence bit in one step; a null config still sets bit 8.
     */
    public static void setConfig(PlanStatusMessage planStatusMessage, ProtoModeMessage config) {
        planStatusMessage.config = config;
        planStatusMessage.bitField |= 8;
    }

    public static void setSchedule(PlanStatusMessage planStatusMessage, ScheduleConfig schedule) {
        planStatusMessage.schedule = schedule;
        planStatusMessage.bitField |= 1;
    }

}
