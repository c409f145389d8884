package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The partial wake lock that keeps the CPU on while a photo analysis session runs. It is not
 * reference counted: callers acquire it under this holder's lock only when it is not held, and
 * release frees it once, whatever the number of starts.
 */
public final class WakeLockHolder {
    public final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context) {
        this.wakeLock = context.getSystemService(PowerManager.class)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "obvato:photo-analysis");
        this.wakeLock.setReferenceCounted(false);
    }

    public final synchronized void release() {
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }
}
