/*
 * Stores the arguments of one SlotLayouts.render call so the call can be repeated. invoke casts
 * its first argument to a Composer and calls render with the stored target state, loading flag,
 * content and the three suppliers.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeSlotBlock implements Function2 {
    public final SuspendFunction1 $content;
    public final Supplier $footer;
    public final Supplier $header;
    public final boolean $loading;
    public final Supplier $overlay;
    public final String $targetState;
    public final int $$default;

    public ThreeSlotBlock(String state, boolean loading, SuspendFunction1 content, Supplier header, Supplier footer, Supplier overlay, int dirty, int default_) {
        this.$$default = default_;
        this.$targetState = state;
        this.$loading = loading;
        this.$content = content;
        this.$header = header;
        this.$footer = footer;
        this.$overlay = overlay;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int default_2 = $$default;
        // $$default selects a branch, but both branches make the same render call, and the
        // incoming changed value is read and dropped.
        switch (default_2) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The flags handed to render are always BitOps.spreadBits(1), whatever the stored
                // fields hold.
                int default_ = BitOps.spreadBits(1);
                SlotLayouts.render($targetState, $loading, $content, $header, $footer, $overlay, composer, default_);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int default_ = BitOps.spreadBits(1);
                SlotLayouts.render($targetState, $loading, $content, $header, $footer, $overlay, composer2, default_);
                return Unit.INSTANCE;
            }
        }
    }
}
