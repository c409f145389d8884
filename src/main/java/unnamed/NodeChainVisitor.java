/*
 * Visitor that walks node chains whose kind bits contain 0x10, the same 16 that d reports. b calls
 * U on each j67 node it reaches. m scans the descendants found through the coordinator taken from
 * qn4 and stops at the first j67 whose H0 is true. Both walks expand a jy1 node into its flagged
 * delegates. They follow a single delegate directly and push extra ones onto a z46 created on
 * first need, from which y3c.h supplies the next node.
 */
package unnamed;

public final class NodeChainVisitor implements b86 {

    @Override
    public final boolean b(s16 node) {
        z46 stack = null;
        // Depth-first walk over the node and its delegates of kind 0x10.
        while (node != null) {
            if (node instanceof j67) {
                ((j67) node).U();
            } else if ((node.c & 0x10) != 0 && node instanceof jy1) {
                s16 delegate = ((jy1) node).p;
                int count = 0;
                for (; delegate != null; delegate = delegate.f) {
                    if ((delegate.c & 0x10) != 0) {
                        // Example: flagged delegates A, B and C set node to A; on B the stack is
                        // created, A is pushed and node cleared, then B is pushed; C is pushed
                        // alone because node is already null.
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new z46(0, new s16[16]);
                            }
                            if (node != null) {
                                stack.b(node);
                                node = null;
                            }
                            stack.b(delegate);
                        }
                    }
                }
                // Only a single flagged delegate is followed without the stack; with zero or
                // several, the next node comes from y3c.h, and the loop ends when it yields null.
                if (count == 1) {
                    continue;
                }
            }
            node = y3c.h(stack);
        }
        return false;
    }

    @Override
    public final int d() {
        return 16;
    }

    @Override
    public final void k(qn4 composeCompositionKey, long position, ap3 readOnlyPackedList,
            int type, boolean flag) {
        composeCompositionKey.B(position, readOnlyPackedList, type, flag);
    }

    @Override
    public final boolean m(ap3 readOnlyPackedList, qn4 composeCompositionKey) {
        c86 coordinator = (c86) composeCompositionKey.F.e;
        s16 head = coordinator.k1(d86.g(16));
        // The walk runs only when the head found for mask 16 exists and its n flag is set; a
        // detached first child is reported through gd4.b.
        if (head != null && head.n) {
            if (!head.a.n) {
                gd4.b("visitLocalDescendants called on an unattached node");
            }
            s16 child = head.a;
            // When the first child's d field lacks 0x10, the whole sibling chain is skipped
            // without visiting any node.
            if ((child.d & 0x10) != 0) {
                for (; child != null; child = child.f) {
                    if ((child.c & 0x10) != 0) {
                        s16 node = child;
                        z46 stack = null;
                        // Depth-first walk over the child and its delegates of kind 0x10.
                        while (node != null) {
                            if (node instanceof j67) {
                                if (((j67) node).H0()) {
                                    // On the first j67 whose H0 is true, c is set to a.b minus one
                                    // and the search stops with true.
                                    readOnlyPackedList.c = readOnlyPackedList.a.b - 1;
                                    return true;
                                }
                            } else if ((node.c & 0x10) != 0 && node instanceof jy1) {
                                s16 delegate = ((jy1) node).p;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x10) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new z46(0, new s16[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = y3c.h(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean p(qn4 composeCompositionKey) {
        return true;
    }
}
