/*
 * Function reference to System.nanoTime, created once as INSTANCE with arity 0; invoke takes no
 * arguments and returns the current System.nanoTime reading boxed as a Long.
 */
package unnamed;

public final class NanoTimeFunction extends FunctionRef implements Supplier {
    public static final NanoTimeFunction INSTANCE;

    static {
        NanoTimeFunction instance = new NanoTimeFunction(0, System.class, "nanoTime", "nanoTime()J", 0);
        INSTANCE = instance;
    }

    public NanoTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
