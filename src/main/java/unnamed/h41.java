package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** A column's content scope (the Compose foundation's ColumnScope instance) under the shrinker's name. */
public final class h41 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private h41() {
    }
}
