/*
 * A GroupMover whose shared INSTANCE, when rendered, writes an IndexedAction tagged 14 that wraps
 * the applier into the slot table's current slot, then advances past that slot.
 */
package unnamed;

public final class FallbackPolicy extends GroupMover {
    public static final FallbackPolicy INSTANCE = new FallbackPolicy(0, 0, 3);

    public FallbackPolicy(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void render(SlotMoveSource source, Composer2 composer, SlotTable slotTable, Applier applier, RecomposeScope scope) {
        slotTable.updateSlot(slotTable.currentSlot, new IndexedAction(14, applier));
        slotTable.advance();
    }
}
