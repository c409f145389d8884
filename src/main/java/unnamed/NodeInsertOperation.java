/*
 * Renders an insert operation. It reads a child node, an anchor and a two-channel state from the
 * arguments, runs the state's first channel into a writer opened on the child, then moves the
 * child's content into the target slot table at the anchor's position. The writer is closed with
 * false if anything throws, and with true on success.
 */
package unnamed;

public final class NodeInsertOperation extends ChangeOperation {
    public static final NodeInsertOperation DEFAULT = new NodeInsertOperation(0, 3, 1);

    public NodeInsertOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(MeasureArgs args, Composer2 composer, SlotTable slots, Applier applier, RecomposeScope scope) {
        // Argument order is fixed: index 1 is the child, index 0 the anchor, index 2 the state.
        ChildNode child = (ChildNode) args.get(1);
        Anchor anchor = (Anchor) args.get(0);
        TwoChannelState state = (TwoChannelState) args.get(2);
        SlotTable writer = child.openWriter();
        try {
            // A call token is built only when a recompose scope is supplied. Otherwise execute
            // receives null.
            CallToken token = scope != null ? new CallToken(16, scope, slots) : null;
            FixupList fixupList = state.channelB;
            // Pending fixups left in the second channel are reported here, but execution continues
            // anyway.
            if (!fixupList.isEmpty()) {
                ErrorHelper.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            state.channelA.execute(composer, writer, applier, token);
        } catch (Throwable th) {
            // The writer is closed with false before rethrowing, so a failed run does not leave it
            // open.
            writer.close(false);
            throw th;
        }
        writer.close(true);
        // The move is bracketed by beginInsert and endInsert on the target table. The content
        // comes from the child, starting at the anchor's index there.
        slots.beginInsert();
        anchor.getClass();
        slots.moveFrom(child, child.indexOf(anchor));
        slots.endInsert();
    }
}
