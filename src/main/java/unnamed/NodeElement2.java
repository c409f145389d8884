/*
 * Node element that creates a PaddingNode carrying its ZoomRange and, on b, copies that range onto
 * an existing node; equality and hashing follow the wrapped range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement2 extends y16 {
    public final ZoomRange wrappedElement;

    public NodeElement2(ZoomRange zoomRange) {
        this.wrappedElement = zoomRange;
    }

    @Override public final s16 a() {
        PaddingNode node = new PaddingNode();
        node.zoomRange = wrappedElement;
        return node;
    }

    /**
     * Casts to PaddingNode, so only nodes of the kind produced by a() can be passed here.
     */
    @Override public final void b(s16 node) { ((PaddingNode) node).zoomRange = wrappedElement; }

    @Override public final boolean equals(Object o) {
        NodeElement2 other = (o instanceof NodeElement2) ? (NodeElement2) o : null;
        if (other == null) {
            return false;
        }
        return Intrinsics.areEqual(wrappedElement, other.wrappedElement);
    }

    /**
     * Throws NullPointerException when wrappedElement is null, even though equals accepts a null
     * range.
     */
    @Override public final int hashCode() { return wrappedElement.hashCode(); }
}
