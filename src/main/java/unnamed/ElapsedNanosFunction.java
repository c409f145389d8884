/*
 * Function reference to SystemClock.elapsedRealtimeNanos. Each call to a() reads the clock anew
 * and returns the reading boxed as a Long, and INSTANCE is the one shared object.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedNanosFunction extends FunctionRef implements lx2 {
    public static final ElapsedNanosFunction INSTANCE = new ElapsedNanosFunction(0, SystemClock.class, "elapsedRealtimeNanos", "elapsedRealtimeNanos()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(SystemClock.elapsedRealtimeNanos());
    }

    public ElapsedNanosFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
