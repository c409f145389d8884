/*
 * Drag-and-drop node that forwards each drag event either to the ViewNode in its subtree currently
 * under the pointer (hoveredNode) or, when none is hovered, to its own listener. dragMoved
 * re-checks the hit node and sends enter, move and exit calls so the newly hit side is entered
 * before the old side exits.
 */
package unnamed;

public final class ViewNode extends ModifierNode implements ValueHolder, PanelListener, DragTarget {
    public ViewNode hoveredNode;
    public PanelListener listener;

    public final SuspendFunction1 predicate;

    public long position;

    public ViewNode(ActionHandler3 actionHandler3, int flags) {
        // When bit 2 is set in flags, the predicate is null and the handler is ignored.
        predicate = (flags & 2) != 0 ? null : actionHandler3;
        position = 0L;
    }

    @Override
    public final void dragMoved(DragEventHolder event) {
        ViewNode current = hoveredNode;

        ViewNode target;
        // The current target is kept while the packed event position is still inside it. The
        // subtree is searched only after the pointer leaves it, and only when FeatureFlags.enabled
        // is true.
        if (current != null && PhotoReviewBuilder.isPointInside(current, PhotoCheckScreenKt.packPosition(event))) {
            target = current;
        } else {
            target = null;
            if (FeatureFlags.enabled) {
                MutableHolder holder = new MutableHolder();

                ComposeSupport3.visitSubtreeOfSameType(this, new HolderVisitor(holder, this, event, 1));

                target = (ViewNode) holder.value;
            }
        }

        // Entering a target from none: the target gets enter and move, then the own listener gets
        // exit.
        if (target != null && current == null) {
            target.dragEntered(event);
            target.dragMoved(event);

            PanelListener ownListener = this.listener;
            if (ownListener != null) {
                ownListener.dragExited(event);
            }
        } else if (target == null && current != null) {
            PanelListener ownListener = this.listener;

            if (ownListener != null) {
                ownListener.dragEntered(event);
                ownListener.dragMoved(event);
            }

            current.dragExited(event);
        } else if (!Objects2.nullSafeEquals(target, current)) {
            if (target != null) {
                target.dragEntered(event);
                target.dragMoved(event);
            }

            if (current != null) {
                current.dragExited(event);
            }
        } else if (target != null) {
            target.dragMoved(event);
        } else {
            // With no target before or after, the move goes to the own listener, if any.
            PanelListener ownListener = this.listener;

            if (ownListener != null) {
                ownListener.dragMoved(event);
            }
        }

        // Stored for the next move and for the enter, end and hasDragTarget forwarding.
        hoveredNode = target;
    }

    @Override
    public final void dragStarted(DragEventHolder event) {
        DispatchLambda2 visitor = new DispatchLambda2(3, event);

        // The visitor runs on this node first, and the subtree is walked only if it returns
        // ContinueTraversal.
        if (visitor.invoke(this) == VisitResult.ContinueTraversal) {
            ComposeSupport3.visitSubtreeOfSameType(this, visitor);
        }
    }

    @Override
    public final boolean hasDragTarget(DragEventHolder event) {
        ViewNode current = hoveredNode;

        if (current == null) {
            PanelListener ownListener = listener;
            if (ownListener != null) {
                return ownListener.hasDragTarget(event);
            }

            return false;
        }

        return current.hasDragTarget(event);
    }

    @Override
    public final void setPosition(long j) {
        position = j;
    }

    @Override
    public final void reset() {
        listener = null;
        hoveredNode = null;
    }

    @Override
    public final void dragExited(DragEventHolder event) {
        // Exit goes to both the listener and the hovered node, and then the hover is cleared.
        PanelListener ownListener = listener;
        if (ownListener != null) {
            ownListener.dragExited(event);
        }

        ViewNode current = hoveredNode;
        if (current != null) {
            current.dragExited(event);
        }

        hoveredNode = null;
    }

    @Override
    public final Object getValue() {
        return HealthDataProcessor.KIND_4;
    }

    @Override
    public final void dragEntered(DragEventHolder event) {
        PanelListener ownListener = listener;

        // Enter goes to the listener when one is set, otherwise to the hovered node, never to
        // both; dragEnded follows the same rule.
        if (ownListener == null) {
            ViewNode current = hoveredNode;

            if (current != null) {
                current.dragEntered(event);
            }
        } else {
            ownListener.dragEntered(event);
        }
    }

    @Override
    public final void dragEnded(DragEventHolder event) {
        PanelListener ownListener = listener;

        if (ownListener == null) {
            ViewNode current = hoveredNode;

            if (current != null) {
                current.dragEnded(event);
            }
        } else {
            ownListener.dragEnded(event);
        }
    }
}
