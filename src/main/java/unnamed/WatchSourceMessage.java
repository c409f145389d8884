/*
 * Defines one message type with a single default instance, built in the static block. Its dispatch
 * method i picks by an integer code what to return: the cached flag, a new instance, the default
 * instance, or objects built around the default instance.
 */
package unnamed;

public final class WatchSourceMessage extends uib {
    private static final WatchSourceMessage DEFAULT_INSTANCE;
    /**
     * Starts at 2. The fallthrough in i sets it to 0 or 1, and case 0 returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;
    private ajb unknownFields = qjb.d;

    static {
        WatchSourceMessage watchSourceMessage = new WatchSourceMessage();
        DEFAULT_INSTANCE = watchSourceMessage;
        uib.d(WatchSourceMessage.class, watchSourceMessage);
    }

    public static WatchSourceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int method, uib arg) {
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects = {"", WatchSourceEntry.class};
                WatchSourceMessage instance = WatchSourceMessage.DEFAULT_INSTANCE;
                return new rjb(instance, "", objects);
            }
            case 3: {
                return new WatchSourceMessage();
            }
            case 4: {
                return new t3b(WatchSourceMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return WatchSourceMessage.DEFAULT_INSTANCE;
            }
        }
        // Reached when method minus one is 1 or falls outside 0 to 5, for example when method is
        // 2. A null arg stores 0, and any other arg stores 1.
        this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
    }

    public final ajb getUnknownFields() {
        return this.unknownFields;
    }
}
