/*
 * Immutable pair holding an ObjectWrapper and a CoroutineScope, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeContext {
    public final ObjectWrapper scope;
    public final CoroutineScope context;

    public ScopeContext(ObjectWrapper scope, CoroutineScope context) {
        this.scope = scope;
        this.context = context;
    }
}
