/*
 * Layer whose render only resets the given slot table; DEFAULT is one shared instance built with
 * 0, 0 and 3.
 */
package unnamed;

public final class DefaultLayer extends LuminanceSource {
    public static final DefaultLayer DEFAULT = new DefaultLayer(0, 0, 3);

    @Override
    public final void render(MeasureArgs measureArgs, ListUpdateListener listUpdateListener, SlotTable slotTable, Applier applier, PagedListSource pagedListSource) {
        slotTable.reset();
    }

    public DefaultLayer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
