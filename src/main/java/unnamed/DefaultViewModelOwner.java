/*
 * Contract for a component that supplies a default ViewModelProviderFactory together with the
 * CreationExtras handed to it.
 */
package unnamed;

public interface DefaultViewModelOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelProviderFactory getDefaultViewModelProviderFactory();
}
