package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * AppCompat's ActionMode under the app's name (ToolbarActionMode is one).
 */
public abstract class ActionModeSession extends ActionMode {
}
