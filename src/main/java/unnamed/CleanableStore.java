/*
 * Holder whose clear hook resets its slot array only when that array is already empty; if any slot
 * is stored, it ends in UnexpectedState.raise() instead.
 */
package unnamed;

public class CleanableStore extends ClosableHolder {
    public static final HolderFactory FACTORY = new HolderFactory(1);
    public final SlotArray slots = new SlotArray(0);

    @Override
    public final void onCleared() {
        SlotArray slots = this.slots;
        int size = slots.size;
        if (size <= 0) {
            Object[] values = slots.values;
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            slots.size = 0;
            return;
        }
        slots.valueAt(0).getClass();
        UnexpectedState.raise();
    }
}
