/*
 * Message type registered with uib as its default instance at class load. Its method i answers
 * uib's requests by methodId: the memoized initialization flag, a schema object, a new instance, a
 * builder, the default instance, or an update of that flag. zbt starts at 1, and the other fields
 * start as zero, empty strings or shared default objects.
 */
package unnamed;

public final class WatchMessage extends uib {
    private static final WatchMessage DEFAULT_INSTANCE = new WatchMessage();
    private float zbC;
    private int zbD;
    private int zbE;
    private int zbd;
    private WatchEntry zbe;
    private float zbf;
    private WatchEntry zbi;
    private int zbj;
    private boolean zbl;
    private boolean zbm;
    private int zbs;
    private float zbu;
    private float zbv;
    private float zbw;
    private int zbx;
    private WatchSummary zby;
    /**
     * This starts at 2, a value distinct from the 0 and 1 that i writes.
     */
    private byte memoizedIsInitialized = 2;
    private fib zbg = fib.b;
    private fib zbh = zbg;
    private ajb zbk = qjb.d;
    private ajb zbn = zbk;
    private String zbo = "";
    private String zbp = "";
    private ajb zbq = zbn;
    private ajb zbr = zbq;
    private int zbt = 1;
    private ajb zbz = zbr;
    private xib zbA = mib.d;
    private yib zbB = vib.d;

    static {
        uib.d(WatchMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(int methodId, uib arg) {
        // Worked mapping: methodId 1 returns the flag, 3 builds the rjb, 4 returns a new
        // WatchMessage, 5 returns a ProtoBuilder and 6 the default instance. Any other id,
        // including 2, sets the flag to 0 for a null arg and 1 otherwise.
        int caseIndex = methodId - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(DEFAULT_INSTANCE);
                }
                return new WatchMessage();
            }
            // The array mixes string entries with the WatchEntry, WatchRecord, GeneratedMessage3
            // and SettingsMessage15 classes and ProtoSubMessage.VERIFIER. rjb receives it together
            // with the default instance.
            Object[] objArr = {"", "", "", "", "", "", "", "", GeneratedMessage3.class, "", "", "",
                    WatchRecord.class, "", "", WatchEntry.class, "", SettingsMessage15.class, "", "", ProtoSubMessage.VERIFIER, "", "", "",
                    "", "", WatchEntry.class, "", "", "", "", "", "", ""};
            WatchMessage defaultInstance = DEFAULT_INSTANCE;
            return new rjb(defaultInstance,
                    "",
                    objArr);
        }
        return this.memoizedIsInitialized;
    }
}
