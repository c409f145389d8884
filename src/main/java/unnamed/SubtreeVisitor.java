/*
 * Walks the modifier nodes below an attached node and hands a Measure to the layout-aware ones.
 * visitSubtree keeps its own stack of nodes and pops from the end, so traversal is depth-first.
 * Inside each popped chain it unfolds jy1 nodes through a second, local queue. schedule works on
 * its own: it sets scheduled and adds a TaskRunner to owner.work.
 */
package unnamed;

public final class SubtreeVisitor {
    public final NodeOwner owner;
    public ObjectVector pendingQueue;
    public ObjectVector visitQueue;
    public ObjectVector nodeQueue;
    public ObjectVector callbackQueue;
    public boolean scheduled;

    public SubtreeVisitor(NodeOwner owner) {
        this.owner = owner;
    }

    /**
     * Walks the attached nodes below {@code node} depth-first. A branch is left as soon as a
     * layout-aware node in it handles {@code measure}.
     */
    public static void visitSubtree(ModifierNode node, Measure measure) {
        PendingQueue pendingVisits;
        ModifierNode next;
        // Calling this on a detached node fails through ArgumentChecks.failState.
        if (!node.head.isAttached) {
            ArgumentChecks.failState("visitSubtreeIf called on an unattached node");
        }
        PendingQueue pendingVisits2 = new PendingQueue(0, new ModifierNode[16]);
        ModifierNode head = node.head;
        ModifierNode nextNode = head.child;
        // With no child, the head itself is passed to LayoutNodes.enqueueNode; otherwise the
        // head's child seeds the stack.
        if (nextNode == null) {
            LayoutNodes.enqueueNode(pendingVisits2, head);
        } else {
            pendingVisits2.add(nextNode);
        }
        outer:
        while (true) {
            int n = pendingVisits2.size;
            if (n == 0) {
                return;
            }
            // Popping the last entry makes the walk depth-first.
            ModifierNode nx = (ModifierNode) pendingVisits2.removeAt(n - 1);
            // Only nodes with bit 32 set in childFlags are searched; the others go straight to
            // enqueueNode at the bottom of the loop.
            if ((nx.childFlags & 32) != 0) {
                // Follows the child chain of nx while nodes stay attached, testing bit 32 of
                // selfFlags on each one.
                for (ModifierNode candidate = nx; candidate != null && candidate.isAttached; candidate = candidate.child) {
                    if ((candidate.selfFlags & 32) != 0) {
                        pendingVisits = null;
                        ModifierNode current = candidate;
                        while (current != null) {
                            if (current instanceof LayoutAwareNode) {
                                if (((LayoutAwareNode) current).getHandler().handleMeasure(measure)) {
                                    // A handled measure skips enqueueNode for nx, so nothing below
                                    // nx is visited.
                                    continue outer;
                                }
                            } else if ((current.selfFlags & 32) != 0 && (current instanceof jy1)) {
                                jy1 node2 = (jy1) current;
                                // Counts the matching nodes on the p chain of node2. With one
                                // match, that node is visited next in place. From the second match
                                // on, all matches, the first included, go onto a local queue
                                // created on demand.
                                int count = 0;
                                next = node2.p;
                                while (next != null) {
                                    if ((next.selfFlags & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = next;
                                        } else {
                                            if (pendingVisits == null) {
                                                pendingVisits = new PendingQueue(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pendingVisits.add(current);
                                                current = null;
                                            }
                                            pendingVisits.add(next);
                                        }
                                    }
                                    next = next.child;
                                }
                                // A single matching delegate is visited directly.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Non-matching nodes, layout-aware nodes that did not handle the
                            // measure, and jy1 nodes with zero or several matches all resume from
                            // the local queue.
                            current = LayoutNodes.popNext(pendingVisits);
                        }
                    }
                }
            }
            LayoutNodes.enqueueNode(pendingVisits2, nx);
        }
    }

    public final void schedule() {
        // Later calls do nothing while scheduled stays true, and the indexOf check keeps an equal
        // task from being added to owner.work twice.
        if (!this.scheduled) {
            this.scheduled = true;
            TaskRunner task = new TaskRunner(15, this);
            ObjectVector schedulingWork = this.owner.work;
            if (schedulingWork.indexOf(task) < 0) {
                schedulingWork.add(task);
            }
        }
    }
}
