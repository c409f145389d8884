package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** A row's content scope instance (the Compose foundation's RowScopeInstance) under the shrinker's name. */
public final class b58 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private b58() {
    }
}
