/*
 * Traversal callback over fe4 nodes, tied to one owner node. Kind 0 pushes the owner's p into each
 * visited node's o, calls m1 only when the value actually changes, and skips that node's subtree.
 * The default kind copies the visited node's p into the owner's o and returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateSync implements nx2 {
    public final int kind;
    public final fe4 owner;

    public ScrollStateSync(fe4 state, int index) {
        this.kind = index;
        this.owner = state;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        fe4 node = this.owner;
        fl9 traversable = (fl9) obj;
        switch (i) {
            case 0:
                fe4 other = (fe4) traversable;
                hxa insets = node.p;
                if (!Intrinsics.areEqual(other.o, insets)) {
                    other.o = insets;
                    other.m1();
                }
                // Returning SkipSubtreeAndContinueTraversal keeps the traversal going past this
                // node's descendants.
                return el9.SkipSubtreeAndContinueTraversal;
            default:
                fe4 other2 = (fe4) traversable;
                node.o = other2.p;
                return Boolean.FALSE;
        }
    }
}
