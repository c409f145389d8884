/*
 * Callback that renders WatchSettingsScreens.WatchSettingsScreen with ten captured values; invoke
 * casts its arguments to Composer and Integer and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class WatchSettingsScreenLambda implements BinaryOperation {
    public final DeviceState state;
    public final boolean enabled;
    public final boolean readOnly;
    public final lx2 onClick;
    public final lx2 onLongClick;
    public final boolean expanded;
    public final HryFineSettingsActions modifier;
    public final int changedBits;
    public final int defaultBits;
    public final int variant;

    public WatchSettingsScreenLambda(DeviceState state,
                         boolean enabled,
                         boolean readOnly,
                         lx2 onClick,
                         lx2 onLongClick,
                         boolean expanded,
                         HryFineSettingsActions modifier,
                         int changedBits,
                         int defaultBits,
                         int variant) {
        super();
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All three branches call the same method, so variant does not change what is rendered.
        switch (variant) {
            case 0:
                // A non-Integer changed value fails here with ClassCastException.
                return invoke((Composer) composer, ((Integer) changed).intValue());
            case 1:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            default:
                return invoke((Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * The changed argument is not used; the flags come only from the captured changedBits.
     */
    private Object invoke(Composer composer, int changed) {
        // Forces the low bit on before spreadBits: changedBits 6 becomes 7, while 7 stays 7.
        int flags = BitOps.spreadBits(changedBits | 1);
        WatchSettingsScreens.WatchSettingsScreen(state, enabled, readOnly, onClick, onLongClick, expanded, modifier, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
