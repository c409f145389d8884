package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The default alignment across a column or a row (start in a column, top in a row), and the
 * centre and end ones: the app's alignment holders give one name to a column's and a row's.
 */
public final class CrossAxisBias implements Alignment.Horizontal, Alignment.Vertical {
    public final float bias;

    public CrossAxisBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return new BiasAlignment.Horizontal(this.bias).align(size, space, layoutDirection);
    }

    @Override
    public int align(int size, int space) {
        return new BiasAlignment.Vertical(this.bias).align(size, space);
    }
}
