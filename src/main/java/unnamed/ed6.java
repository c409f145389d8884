/*
 * Shared operation instance built as (2, 0, 2) whose step a passes the first two values from args
 * to applier.n.
 */
package unnamed;

public final class ed6 extends w25 {
    public static final ed6 d = new ed6(2, 0, 2);

    @Override
    public final void a(ga2 args, ly applier, dt8 slots, fp1 rememberManager, od6 errorContext) {
        applier.n(args.a(0), args.a(1));
    }

    public ed6(int from, int to, int count) {
        super(from, to, count);
    }
}
