/*
 * Message type with a registered default instance. The i method answers requests by numeric code,
 * and getMetadata reads the zbh field.
 */
package unnamed;

public final class ReportMessage extends uib {
    private static final ReportMessage DEFAULT_INSTANCE;
    private int zbd;
    private StatusPayload zbe;
    private double zbf;
    private boolean zbg;
    private ProtoMessage6 zbh;
    /**
     * Starts at 2 and is overwritten only by the branch of i that stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ReportMessage reportMessage = new ReportMessage();
        DEFAULT_INSTANCE = reportMessage;
        uib.registerDefault(ReportMessage.class, reportMessage);
    }

    public static ReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int i, uib generatedMessage) {
        // Codes: 1 returns memoizedIsInitialized, 3 the rjb object, 4 a new ReportMessage, 5 a
        // ProtoBuilder on the default, and 6 the default instance. Any other code, 2 included,
        // stores 1 for a non-null generatedMessage or 0 for null, then returns null.
        if (i - 1 != 0) {
            if (i - 1 != 2) {
                if (i - 1 != 3) {
                    if (i - 1 != 4) {
                        if (i - 1 != 5) {
                            byte b = 0;
                            if (generatedMessage != null) {
                                b = 1;
                            }
                            this.memoizedIsInitialized = b;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new ReportMessage();
            }
            Object[] objArr = {"", "", "", "", ""};
            ReportMessage reportMessage = DEFAULT_INSTANCE;
            return new rjb(reportMessage, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final ProtoMessage6 getMetadata() {
        ProtoMessage6 protoMessage6 = this.zbh;
        // A missing zbh falls back to ProtoMessage6.getDefaultInstance() instead of returning
        // null.
        if (protoMessage6 == null) {
            return ProtoMessage6.getDefaultInstance();
        }
        return protoMessage6;
    }
}
