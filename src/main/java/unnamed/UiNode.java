package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion, constructor and setters (ComposeInlines) under the holder name UiNode. */
public class UiNode extends ComposeInlines {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion, companion = ComposeUiNode.Companion;
}
