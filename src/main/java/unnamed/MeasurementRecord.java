/*
 * Message type whose single dispatch method i answers requests by mode number against a shared
 * default instance registered in the static block. Its fields hold timestamps, float values, two
 * nested messages and three label lists that start as ProtoDefaults.EMPTY_LIST.
 */
package unnamed;

public final class MeasurementRecord extends rib {
    private static final MeasurementRecord defaultInstance;
    private int bitField0;

    private long timestampA;
    private float valueA;
    private long timestampB;
    private float valueB;
    private float valueC;
    private float valueD;
    private long timestampC;
    private float valueE;
    private FloatRectMessage sensorInfo;
    private float scoreValue;
    private StatusInfo statusInfo;
    /**
     * Starts at 2 until set through i; mode 1 returns it, and the fall-through branch sets it to 0
     * for a null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MeasurementRecord instance = new MeasurementRecord();
        defaultInstance = instance;
        GeneratedMessage2.registerDefaultInstance(MeasurementRecord.class, instance);
    }

    /**
     * These are initialized per instance even though they are declared after the static block, and
     * all three start with the same EMPTY_LIST reference.
     */
    private ProtoList titleLabel = ProtoDefaults.EMPTY_LIST;
    private ProtoList subtitleLabel = titleLabel;
    private ProtoList footerLabel = subtitleLabel;

    /**
     * Mode 1 returns the memoized byte, 3 returns a RawMessageInfo built from the field table, 4 a
     * new instance, 5 a SleepRecordDefaultInstanceFactory over the default, and 6 the default
     * instance. Every other mode stores the memoized flag from content and returns null.
     */
    @Override
    public final Object i(int mode, GeneratedMessage2 content) {
        int caseIdx = mode - 1;
        if (caseIdx != 0) {
            if (caseIdx != 2) {
                if (caseIdx != 3) {
                    if (caseIdx != 4) {
                        if (caseIdx != 5) {
                            memoizedIsInitialized = content == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new SleepRecordDefaultInstanceFactory(defaultInstance);
                }
                return new MeasurementRecord();
            }
            Object[] fields = {"", "", "", TitleInfo.class,
                    "", "", "", "", "", ValueInfo.class,
                    "", SettingsMessage8.class, "", "", "", "",
                    "", ""};
            MeasurementRecord defaultInstance = MeasurementRecord.defaultInstance;
            return new RawMessageInfo(defaultInstance, "", fields);
        }
        return memoizedIsInitialized;
    }
}
