/*
 * Operation with a shared default instance built with counts 0 and 1 and kind 1. Applying it reads
 * a span key from the first object argument and passes the result of slots.c for that key to
 * slots.k.
 */
package unnamed;

public final class FixedSpacer extends w25 {
	public static final FixedSpacer DEFAULT = new FixedSpacer(0, 1, 1);

	@Override
	public final void a(MeasureArgs args, ListUpdateListener listener, dt8 slots, fp1 manager, PagedListSource source) {
		SpanKey key = (SpanKey)args.getObject(0);
		slots.k(slots.c(key));
	}

	public FixedSpacer(int intCount, int objectCount, int kind) {
		super(intCount, objectCount, kind);
	}
}
