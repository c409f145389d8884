/*
 * Shared GroupMover whose render step advances the slot table by the int at index 0 of its source,
 * ignoring the other arguments; the singleton is built with 1, 0 and 2.
 */
package unnamed;

public final class SingleIndexSerializer extends GroupMover {

    public static final SingleIndexSerializer INSTANCE = new SingleIndexSerializer(1, 0, 2);

    @Override
    public final void render(SlotMoveSource source, Composer2 listener, SlotTable table, Applier applier, RecomposeScope scope) {
        table.advanceBy(source.getInt(0));
    }

    public SingleIndexSerializer(int intCount, int objectCount, int defaults) {
        super(intCount, objectCount, defaults);
    }
}
