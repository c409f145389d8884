/*
 * Callback contract an action-mode session drives: build and prepare its menu, react to item
 * clicks, and clean up when the mode is destroyed.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeSession session, MenuItem item);

    void onDestroyActionMode(ActionModeSession session);

    boolean onCreateActionMode(ActionModeSession session, ActionMenu menu);

    boolean onPrepareActionMode(ActionModeSession session, Menu menu);
}
