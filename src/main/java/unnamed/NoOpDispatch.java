/*
 * A w25 subclass whose a method only calls slots.L and ignores its other arguments. EMPTY is one
 * shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpDispatch extends w25 {
    public static final NoOpDispatch EMPTY;

    public NoOpDispatch(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(MeasureArgs measureArgs, ListUpdateListener listener, dt8 slots, fp1 applier, PagedListSource source) {
        slots.L();
    }

    static {
        EMPTY = new NoOpDispatch(0, 0, 3);
    }
}
