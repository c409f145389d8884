/*
 * Function reference that wraps SystemClock.elapsedRealtimeNanos, so the shared instance's a()
 * returns the current elapsed-realtime nanosecond count as a boxed Long.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeNanos extends FunctionRef implements lx2 {
    /**
     * Arity 0 and descriptor ()J describe a no-argument method returning long.
     */
    public static final ElapsedRealtimeNanos ELAPSED_REALTIME_NANOS = new ElapsedRealtimeNanos(0, SystemClock.class, "elapsedRealtimeNanos", "elapsedRealtimeNanos()J", 0);

    public ElapsedRealtimeNanos(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
