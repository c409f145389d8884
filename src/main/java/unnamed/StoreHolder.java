/*
 * Gives each instance its own Identifier wrapping a fresh Object, and returns the shared default
 * settings as the dispatcher.
 */
package unnamed;

public final class StoreHolder implements StoreProvider {
    public final Identifier store;

    public StoreHolder() {
        store = new Identifier(new Object());
    }

    @Override
    public final SettingsSource getDispatcher() {
        return SettingsDefaults.DEFAULT_SETTINGS;
    }
}
