package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * A node of a modifier chain (the Compose UI's DelegatableNode), which the app's node interfaces
 * extend and an indication's factory builds.
 */
public interface LayoutResult2 extends DelegatableNode {
}
