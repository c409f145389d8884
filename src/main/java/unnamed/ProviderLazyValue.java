/*
 * Lazily yields a value from the provider's channel through xu0.a, cast to Stamp for kind 0 and to
 * ProviderValue for any other kind; a result of the wrong type throws ClassCastException.
 */
package unnamed;

public final class ProviderLazyValue implements lx2 {
    public final int kind;
    public final ProcessResultOwner provider;

    public ProviderLazyValue(ProcessResultOwner processResultOwner, int n) {
        this.kind = n;
        this.provider = processResultOwner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                return (ProviderValue)xu0.a(this.provider.getChannel());
            }
            case 0: 
        }
        return (Stamp)xu0.a(this.provider.getChannel());
    }
}
