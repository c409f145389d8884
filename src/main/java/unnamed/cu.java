package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its group of children in the room left over (the Compose
 * foundation's spacedBy alignment), chosen by kind: 1 in the centre, 2 at the start, as spacedBy(space) does.
 * The shrinker merged kotlin's throwers into this class too: its h/f (failed requirement) and k (failed
 * check) are Preconditions2's.
 */
public final class cu extends Preconditions2 implements Function2<Object, Object, Object> {
    public final int kind;

    public cu(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        switch (this.kind) {
            case 1:
                return Alignment.Companion.getCenterHorizontally().align(0, (Integer) size, (LayoutDirection) layoutDirection);
            case 2:
                return Alignment.Companion.getStart().align(0, (Integer) size, (LayoutDirection) layoutDirection);
            default:
                throw new IllegalStateException("no spaced alignment of kind " + this.kind);
        }
    }
}
