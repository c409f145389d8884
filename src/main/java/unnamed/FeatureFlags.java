package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean pendingFlag;
    public static final AtomicBoolean enabledFlag;

    static {
        pendingFlag = new AtomicBoolean(false);
        enabledFlag = new AtomicBoolean(false);
    }
}
