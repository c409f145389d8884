/*
 * Frees what a shared MutableState holds, depending on mode. In modes 0 and 1, release recycles
 * the Bitmap stored in the state, if there is one, and then sets the state to null. In any other
 * mode it stores Boolean.FALSE instead.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRecycler implements Action {
    public final int mode;
    public final MutableState state;

    public BitmapRecycler(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void release() {
        int mode = this.mode;
        MutableState state = this.state;
        switch (mode) {
            case 0: {
                Bitmap value = (Bitmap) state.getValue();
                if (value != null) {
                    value.recycle();
                }
                // Clearing the state after recycling means later readers see null rather than a
                // recycled bitmap, which can no longer be drawn.
                state.setValue(null);
                return;
            }
            case 1: {
                Bitmap value = (Bitmap) state.getValue();
                if (value != null) {
                    value.recycle();
                }
                state.setValue(null);
                return;
            }
            default:
                state.setValue(Boolean.FALSE);
                return;
        }
    }
}
