/*
 * Runs one of three layout passes on a q25 frame, chosen by kind. Kind 0 resets per-child
 * bookkeeping, runs the lookahead delegate's pass with every child's o flag temporarily
 * overwritten by the delegate's own flag, then restores the flags and reconciles children the pass
 * did not touch. Kind 1 calls u on the root's f1 placeable with frame.y. Any other kind picks a
 * placement scope and places the root's f1 placeable at frame.o through z27.i.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutMeasureAction implements lx2 {
    public final int kind;
    public final q25 owner;

    public LayoutMeasureAction(q25 frame, int n) {
        this.kind = n;
        this.owner = frame;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        h46 lookingAheadNodes = null;
        z27 placementScope = null;
        q25 frame = this.owner;
        switch (this.kind) {
            case 0: {
                un4 layoutDelegate = frame.f;
                layoutDelegate.h = 0;
                qn4 root = layoutDelegate.a;
                z46 children = root.A();
                Object[] content = children.a;
                int size = children.c;
                for (int i = 0; i < size; i++) {
                    // Each child's previous i is kept in h and i is set to Integer.MAX_VALUE as a
                    // sentinel; if the delegate pass leaves it at the sentinel, the check further
                    // down calls l0(true) on that child.
                    q25 child = ((qn4) content[i]).G.q;
                    child.h = child.i;
                    child.i = Integer.MAX_VALUE;
                    // Children marked InLayoutBlock are set back to NotUsed before the pass.
                    if (child.j == on4.InLayoutBlock) {
                        child.j = on4.NotUsed;
                    }
                }
                z46 children2 = root.A();
                Object[] content2 = children2.a;
                int size2 = children2.c;
                for (int i = 0; i < size2; i++) {
                    q25 child = ((qn4) content2[i]).G.q;
                    // The d flag of every child is cleared before the pass; after it, d is copied
                    // into e.
                    child.r.d = false;
                }
                md4 lookaheadDelegate = frame.e().W0;
                // Without a lookahead delegate nothing below runs and cu.k is called instead,
                // after the child resets above have already happened.
                if (lookaheadDelegate != null) {
                    f46 nodes = (f46) root.n();
                    int nodeCount = ((z46) nodes.b).c;
                    // Remember which children were flagged before taking over the delegate's flag
                    for (int i = 0; i < nodeCount; i++) {
                        qn4 node = (qn4) nodes.get(i);
                        k25 placeable = ((c86) node.F.e).f1();
                        if (placeable != null) {
                            if (placeable.o) {
                                // The set is allocated lazily, so it stays null when no child had
                                // o set.
                                if (lookingAheadNodes == null) {
                                    lookingAheadNodes = new h46();
                                }
                                lookingAheadNodes.a(node);
                            }
                            // Children without a placeable are skipped both here and during
                            // restoration.
                            placeable.o = lookaheadDelegate.o;
                        }
                    }
                    // Runs the delegate's pass while the children share its o flag.
                    lookaheadDelegate.B0().a();
                    f46 nodes2 = (f46) root.n();
                    int nodeCount2 = ((z46) nodes2.b).c;
                    // Restore the flags remembered above
                    for (int i = 0; i < nodeCount2; i++) {
                        qn4 node = (qn4) nodes2.get(i);
                        // A non-negative index from g means the node was recorded, so it gets true
                        // back; every other node, including one not present before the pass, gets
                        // false.
                        boolean wasFlagged = lookingAheadNodes != null && lookingAheadNodes.g(node) >= 0;
                        k25 placeable = ((c86) node.F.e).f1();
                        if (placeable != null) {
                            placeable.o = wasFlagged;
                        }
                    }
                    z46 children3 = root.A();
                    Object[] content3 = children3.a;
                    int size3 = children3.c;
                    for (int i = 0; i < size3; i++) {
                        q25 child = ((qn4) content3[i]).G.q;
                        int previous = child.h;
                        int current = child.i;
                        // Example: a child with h = 3 whose i is still MAX_VALUE after the pass
                        // gets l0(true); a child whose h was already MAX_VALUE is left alone.
                        if (previous != current && current == Integer.MAX_VALUE) {
                            child.l0(true);
                        }
                    }
                    z46 children4 = root.A();
                    Object[] content4 = children4.a;
                    int size4 = children4.c;
                    for (int i = 0; i < size4; i++) {
                        q25 child = ((qn4) content4[i]).G.q;
                        rn4 lines = child.r;
                        lines.e = lines.d;
                    }
                    return unit;
                }
                cu.k("Expected lookahead delegate");
                return null;
            }
            case 1: {
                pn5 placeable = frame.f.a().f1();
                placeable.u(frame.y);
                return unit;
            }
            default: {
                un4 layoutDelegate = frame.f;
                // When hhc.a is false for the root and c is false, the scope comes from the
                // placeable of the wrapped node's f1; otherwise it is read from w.p directly.
                if (!hhc.a(layoutDelegate.a) && !layoutDelegate.c) {
                    c86 wrapped = layoutDelegate.a().w;
                    if (wrapped != null) {
                        k25 placeable = wrapped.f1();
                        if (placeable != null) {
                            placementScope = placeable.p;
                        }
                    }
                } else {
                    k25 wrapped = layoutDelegate.a().w;
                    if (wrapped != null) {
                        placementScope = wrapped.p;
                    }
                }
                // Falls back to the placement scope of the owner returned by tn4.a when the
                // wrapped node gave none.
                z27 scope = placementScope == null ? ((vf) tn4.a(layoutDelegate.a)).getPlacementScope() : placementScope;
                m25 placeable = layoutDelegate.a().f1();
                // getClass throws NullPointerException when f1 returned null, before placement is
                // attempted.
                placeable.getClass();
                z27.i(scope, placeable, frame.o);
                return unit;
            }
        }
    }
}
