package unnamed;

/**
 * Sets the flag to true and stores a new disabled state in the holder on
 * activation; restores the default disabled state on reset.
 */
public final class FlagStateAction extends DelayedRunner {

    public final MutableState flag;
    public final Canvas2 holder;

    public FlagStateAction(MutableState flag,
                Canvas2 holder) {
        this.flag = flag;
        this.holder = holder;
    }

    @Override
    public final void reset() {
        // reset does not touch flag, so it stays true after an earlier activate.
        holder.current = MatchReportScreen.DefaultDisabledState;
    }

    @Override
    public final void activate() {
        flag.setValue(Boolean.TRUE);
        // Each activation stores a new DisabledState(true) instead of reusing one.
        DisabledState disabledState = new DisabledState(true);
        holder.current = disabledState;
    }
}
