/*
 * Wraps System.currentTimeMillis as a zero-argument function reference; `a()` returns the current
 * wall-clock milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeFunction extends FunctionRef implements lx2 {
    public static final CurrentTimeFunction CURRENT_TIME;

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // The single shared instance records the owner class, name and JVM signature of the method
        // it calls.
        CURRENT_TIME = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
