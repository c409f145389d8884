package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (ComposeUiNode's), which the app's composables check before they start a node. */
public interface DefaultsHolder4 {
    ComposeUiNode.Companion DEFAULT_VALUE = ComposeUiNode.Companion;
}
