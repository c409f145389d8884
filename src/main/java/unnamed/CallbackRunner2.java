/*
 * Value supplier that, when asked, passes the held state's title to the navigation callback and
 * returns the unit value.
 */
package unnamed;

public final class CallbackRunner2 implements ValueSupplier {
    public final int variant;
    public final Callback1 onNavigate;
    public final ArchiveDetailState state;

    public CallbackRunner2(Callback1 callback1, ArchiveDetailState archiveDetailState, int i) {
        this.variant = i;
        this.onNavigate = callback1;
        this.state = archiveDetailState;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // Both variant cases do the same thing, so any int passed at construction gives this
        // result.
        switch (this.variant) {
            case 0:
                this.onNavigate.invoke(this.state.title);
                return UnitValue.INSTANCE;
            default:
                this.onNavigate.invoke(this.state.title);
                return UnitValue.INSTANCE;
        }
    }
}
