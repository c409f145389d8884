/*
 * Keyed registry contract: register value providers, test whether a value can be saved, list
 * entries, and take back restored values by key.
 */
package unnamed;

import java.util.Map;

public interface Registry {
    RegistryEntry register(String key, Supplier valueProvider);

    boolean canBeSaved(Object value);

    Map getEntries();

    Object consumeRestored(String key);
}
