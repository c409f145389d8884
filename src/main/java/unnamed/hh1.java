package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (DefaultsHolder4.DEFAULT_VALUE) under the shrinker's name hh1.j0. */
public final class hh1 {
    public static final ComposeUiNode.Companion j0 = DefaultsHolder4.DEFAULT_VALUE;

    private hh1() {
    }
}
