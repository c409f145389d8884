/*
 * A group-move operation that takes the object in slot 0 of the source and adds it to both the
 * node set and the node list of the applier.
 */
package unnamed;

public final class DrawLayerOperation extends GroupMover {
    /**
     * A shared instance built with the arguments (0, 1, 1).
     */
    public static final DrawLayerOperation DEFAULT = new DrawLayerOperation(0, 1, 1);

    @Override
    public final void render(SlotMoveSource slotWriters, Composer2 composer2, SlotTable slotTable, Applier applier, RecomposeScope scope) {
        // Slot 0 must hold an ErrorReporter2, or the cast throws. The same reporter goes into both
        // collections.
        ErrorReporter2 reporter = (ErrorReporter2) slotWriters.getObject(0);
        ((MutableNodeSet) applier.nodeSet).add(reporter);
        ((MutableNodeList) applier.nodeList).add(reporter);
    }

    public DrawLayerOperation(int i, int j, int k) {
        super(i, j, k);
    }
}
