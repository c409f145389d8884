/*
 * Callback2 that returns holder.components.primary, secondary or tertiary, chosen by kind 0, 1 or
 * 2 and read when invoked, not when constructed.
 */
package unnamed;

public final class ProviderAccessor implements Callback2 {
    public final int kind;
    public final Holder holder;

    public ProviderAccessor(Holder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Holder holder = this.holder;
        switch (this.kind) {
            case 0:
                return (PrimaryComponent) holder.components.primary;
            case 1:
                return (SecondaryComponent) holder.components.secondary;
            case 2:
                return (TertiaryComponent) holder.components.tertiary;
            // Any other kind falls back to the primary component.
            default:
                return (PrimaryComponent) holder.components.primary;
        }
    }
}
