/*
 * Places one of a SourceState's two items through a TransformListener, aligned left-to-right by
 * the layout's alignment. Mode 0 uses the first placeable and offset, and any other mode uses the
 * second pair.
 */
package unnamed;

import kotlin.Unit;
import java.util.Objects;

public final class TransformFunction extends TypedSerializable implements UnaryFunction {
    public final int mode;
    public final SourceState source;

    public TransformFunction(SourceState sourceState, int i) {
        super(1);
        this.mode = i;
        this.source = sourceState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                TransformListener listener = (TransformListener) obj;
                SourceState state = this.source;
                ItemSize placeable = state.placeable;
                // Throws NullPointerException if the state's first item is not set.
                Objects.requireNonNull(placeable);
                long offset = state.offset;
                // size is packed as width in the high and height in the low 32 bits
                TransformListener.place(listener, placeable, state.layout.alignment.align(
                        (long) placeable.width << 32 | 0xffffffffL & placeable.height, offset, WritingDirection.Ltr));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                TransformListener listener2 = (TransformListener) obj;
                SourceState state2 = this.source;
                ItemSize secondPlaceable = state2.secondPlaceable;
                Objects.requireNonNull(secondPlaceable);
                long secondOffset = state2.secondOffset;
                // The mask keeps a negative height's sign extension out of the width half. Width
                // 100 and height 40 pack to 100 << 32 | 40.
                TransformListener.place(listener2, secondPlaceable, state2.layout.alignment.align(
                        (long) secondPlaceable.width << 32 | 0xffffffffL & secondPlaceable.height, secondOffset, WritingDirection.Ltr));
                return unit2;
        }
    }
}
