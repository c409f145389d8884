package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean pendingFlag;
    public static final AtomicBoolean enabledFlag;

    static {
        pendingFlag = new AtomicBoolean(false);
        enabledFlag = new AtomicBoolean(false);
    }

    /** The switch DataRepository reads: on, its calls go with the session; off, to the public paths. */
    public abstract boolean isEnabled();
}
