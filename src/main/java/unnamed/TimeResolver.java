package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface TimeResolver {
    long resolve(long first, long second, MeasureResult measureResult, LayoutDirection focusPoint);
}
