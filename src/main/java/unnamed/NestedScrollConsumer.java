package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places children given the density, a total size, the child sizes and the layout direction,
 * writing positions into iArr2.
 */
public interface NestedScrollConsumer {

    default float getAlpha() {
        return 0.0f;
    }

    void placeChildren(Density2 density2, int i, int[] iArr, LayoutDirection continuation4, int[] iArr2);
}
