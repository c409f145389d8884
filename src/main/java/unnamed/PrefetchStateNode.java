/*
 * Modifier node that carries a mutable prefetch scheduler and is found during tree traversal by a
 * fixed string key.
 */
package unnamed;

public final class PrefetchStateNode extends ModifierNode implements Traversable {

    public PrefetchScheduler prefetchState;

    @Override
    public final Object getTraverseKey() {
        // Every instance returns this same key, so a traversal lookup by key matches any node of
        // this class.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
