/*
 * Returns a slot writer's position fields to their start values, reporting through ph1.a when the
 * writer's n field is non-zero.
 */
package unnamed;

public final class BufferResetter extends w25 {
    public static final BufferResetter INSTANCE = new BufferResetter(0, 0, 3);

    public BufferResetter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.w25
    public final void a(MeasureArgs measureArgs, ListUpdateListener listUpdateListener, dt8 slotWriter, fp1 target, PagedListSource pagedListSource) {
        if (slotWriter.n != 0) {
            ph1.a("Cannot reset when inserting");
        }
        slotWriter.F();
        slotWriter.t = 0;
        // u becomes the writer's n() minus its h field, while t, i, j and o return to 0. The other
        // parameters of a are not read.
        slotWriter.u = slotWriter.n() - slotWriter.h;
        slotWriter.i = 0;
        slotWriter.j = 0;
        slotWriter.o = 0;
    }
}
