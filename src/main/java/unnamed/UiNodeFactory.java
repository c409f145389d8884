package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's constructor and setters (ComposeInlines) under the holder name UiNodeFactory, with the node's companion. */
public class UiNodeFactory extends ComposeInlines {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
