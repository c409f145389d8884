/*
 * A modifier element that creates LinkedNode instances bound to a CallbackRunner3. On update, it
 * moves an existing node from its previous runner's registry to this element's runner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LinkedNodeFactory extends ModifierNodeElement3 {
    public final CallbackRunner3 owner;
    public LinkedNodeFactory(CallbackRunner3 runner) {
        this.owner = runner;
    }
    @Override
    public final ModifierNodeBase createNode() {
        return new LinkedNode(owner);
    }
    @Override
    public final void attachNode(ModifierNodeBase modifierNodeBase) {
        LinkedNode node = (LinkedNode) modifierNodeBase;
        CallbackRunner3 previousRunner = node.owner;
        // The node is removed from the old runner before being added to the new one, so it is
        // never held by both; a null runner on either side is skipped.
        if (previousRunner != null) {
            previousRunner.a.l(node);
        }
        CallbackRunner3 currentRunner = this.owner;
        if (currentRunner != null) {
            currentRunner.a.b(node);
        }
        node.owner = currentRunner;
    }
    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on owner, so two elements with the same runner, or
        // both null, compare equal.
        if (this != obj) {
            return (obj instanceof LinkedNodeFactory) && Intrinsics.areEqual(this.owner, ((LinkedNodeFactory) obj).owner);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.owner == null ? 0 : this.owner.hashCode();
    }
}
