/*
 * Keeps a ProviderSource in a public field as a Provider.
 */
package unnamed;

public final class ProviderHolder implements Provider {
    public final ProviderSource delegate;

    public ProviderHolder(final ProviderSource delegate) {
        this.delegate = delegate;
    }
}
