/*
 * Modifier element whose a creates an hl9 node holding the prefetch state, and whose b writes the
 * current state onto an existing node. equals and hashCode depend only on that state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PrefetchStateModifierElement extends y16 {
    public final mq4 prefetchState;

    public PrefetchStateModifierElement(mq4 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final s16 a() {
        hl9 node = new hl9();
        node.o = this.prefetchState;
        return node;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchStateModifierElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.prefetchState, ((PrefetchStateModifierElement) obj).prefetchState);
    }

    public int hashCode() {
        return this.prefetchState.hashCode();
    }

    public String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    @Override
    public final void b(s16 node) {
        ((hl9) node).o = this.prefetchState;
    }
}
