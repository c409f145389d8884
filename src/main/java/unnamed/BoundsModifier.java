/*
 * Keeps a named four-edge bounds value in a MutableState and exposes each edge through the hxa
 * overrides. Each call reads the state afresh, so a value set by setBounds is seen at once. Going
 * by toString's labels, field a is left, b top, c right and d bottom.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class BoundsModifier implements hxa {
    public final String name;
    public final MutableState boundsState;

    public BoundsModifier(me4 intBounds, String str) {
        this.name = str;
        this.boundsState = hhc.b(intBounds);
    }

    /**
     * Returns the top edge, field b. The b and d overrides also take a layout direction, but a and
     * c take only a density.
     */
    @Override
    public final int a(Density density) {
        return getBounds().b;
    }

    @Override
    public final int b(Density density, LayoutDirection layoutDirection) {
        return getBounds().c;
    }

    @Override
    public final int c(Density density) {
        return getBounds().d;
    }

    /**
     * Returns the left edge, field a, whatever the layout direction.
     */
    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return getBounds().a;
    }

    public final me4 getBounds() {
        return (me4) boundsState.getValue();
    }

    /**
     * Compares only the current bounds and never the name, so the answer can change after
     * setBounds.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsModifier)) {
            return false;
        }
        return Intrinsics.areEqual(getBounds(), ((BoundsModifier) obj).getBounds());
    }

    public final void setBounds(me4 intBounds) {
        this.boundsState.setValue(intBounds);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        int left = getBounds().a;
        int top = getBounds().b;
        int right = getBounds().c;
        int bottom = getBounds().d;
        return this.name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
