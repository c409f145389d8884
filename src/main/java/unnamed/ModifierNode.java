package unnamed;

import androidx.compose.ui.Modifier;

/** The node that a modifier element creates and updates (the Compose UI's Modifier.Node), under the app's name. */
public abstract class ModifierNode extends Modifier.Node {
}
