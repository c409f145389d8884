/*
 * Three unrelated static helpers: one maps a string error code to a cancel reason, one decides
 * whether an HTTP method carries a body, and one walks a semantics tree for scrollable nodes. The
 * walk uses an explicit stack for ordinary nodes and recursion for scrollable ones.
 */
package unnamed;

import java.util.List;

public abstract class ErrorCodeMapper2 {
    public static final CancelReason fromErrorCode(String value) {
        // Null and any unlisted code fall through to UNAVAILABLE, and four codes share CANCELLED;
        // for example, "700010" maps to CANCELLED.
        if (value != null) {
            switch (value) {
                case "600007":
                    return CancelReason.NO_SIM;
                case "600008":
                    return CancelReason.MOBILE_DATA_OFF;
                case "600015":
                    return CancelReason.TIMEOUT;
                case "700000":
                case "700001":
                case "700010":
                case "700011":
                    return CancelReason.CANCELLED;
            }
        }
        return CancelReason.UNAVAILABLE;
    }

    public static final boolean requiresBody(String str) {
        str.getClass();
        // Only the exact upper-case GET and HEAD return false, so "get" or "POST" returns true; a
        // null method throws in getClass().
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }

    // Depth-first walk that reports every visible scrollable node with non-empty bounds.
    public static final void addClickableNodes(SemanticsTreeNode parent, int level, DispatchAction2 callback) {
        // Stack of pending nodes with an initial capacity of 16; nodes are pushed in child order
        // and popped from the end, so the last child is visited first.
        final GrowableVector queue = new GrowableVector(0, new SemanticsTreeNode[16]);
        List children = parent.getChildren(false, false);
        // The outer loop pushes a batch of children. The inner loop then pops until it meets a
        // visible, non-scrollable node with area, whose children become the next batch; an empty
        // stack ends the walk.
        while (true) {
            queue.addAll(queue.size, children);
            while (true) {
                int size = queue.size;
                if (size == 0) {
                    return;
                }
                final SemanticsTreeNode semanticsNode = (SemanticsTreeNode) queue.removeAt(size - 1);
                boolean hidden = Lists.isHidden(semanticsNode);
                PropertyMap props = semanticsNode.config.props;
                // Hidden nodes are dropped together with their whole subtree, because their
                // children are never pushed.
                if (!hidden && !props.contains(TextStyleKeys.HIDDEN)) {
                    LayoutCoordinator coordinator = semanticsNode.getCoordinator();
                    if (coordinator == null) {
                        throw HashUtil.illegalState("Expected semantics node to have a coordinator.");
                    }
                    BoundsRect bounds = RectConverter.toBounds(CoordinateUtils.boundsInRoot(coordinator, true));
                    // Nodes with zero width or height also lose their subtree; for example, left
                    // 10 and right 10 fail the test.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        BinaryOperation scrollBy = (BinaryOperation) props.get(SemanticsKeys.SCROLL_BY);
                        ScrollRange scrollAxisRange = (ScrollRange) props.get(TextStyleKeys.SCROLL_AXIS_RANGE);
                        // A node counts only if it has a scroll action, a range, and a range
                        // maximum above 0. It is reported one level deeper, and its subtree is
                        // walked by recursion, not through the stack.
                        if (scrollBy != null && scrollAxisRange != null
                                && ((Number) scrollAxisRange.maxValue.invoke()).floatValue() > 0.0f) {
                            int childLevel = level + 1;
                            callback.dispatch(new ScrollCandidate(semanticsNode, childLevel, bounds, coordinator));
                            addClickableNodes(semanticsNode, childLevel, callback);
                            continue;
                        }
                        // Non-scrollable nodes pass through, and their children are queued at the
                        // same level.
                        children = semanticsNode.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }
}
