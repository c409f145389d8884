/*
 * A single shared instruction, built with three int settings, that reports a list item move.
 * render reads three int arguments from measureArgs and passes them to the listener's onItemMoved,
 * ignoring the other parameters.
 */
package unnamed;

public final class ThreeArgInstruction extends w25 {
    public static final ThreeArgInstruction INSTANCE = new ThreeArgInstruction(3, 0, 2);

    public ThreeArgInstruction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(MeasureArgs measureArgs, ListUpdateListener listUpdateListener, dt8 slotTable, fp1 applier, PagedListSource pagedListSource) {
        listUpdateListener.onItemMoved(measureArgs.intAt(0), measureArgs.intAt(1), measureArgs.intAt(2));
    }
}
