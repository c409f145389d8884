package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.FlowRowScopeInstance;

/** A flow row's content scope instance (the Compose foundation's FlowRowScopeInstance) under the shrinker's name. */
public final class cq2 {
    public static final FlowRowScope a = FlowRowScopeInstance.INSTANCE;

    private cq2() {
    }
}
