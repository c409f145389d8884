package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ReadCallback {

    /**
     * Single abstract method, so an implementation can be supplied as a lambda.
     */
    int read(ef4 paramResult, long paramLong, int paramInt, LayoutDirection paramFocusPoint);
}
