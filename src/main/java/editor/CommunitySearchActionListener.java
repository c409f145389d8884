/*
 * Routes an editor action from the community search field to the screen's search.
 */
package editor;

import android.view.KeyEvent;
import android.widget.TextView;

import com.obvato.timelandapp.ui.community.CommunitySearchActivity;

/** The keyboard's search key in the community search box (the decompiler's lambda 3). */
public final class CommunitySearchActionListener implements TextView.OnEditorActionListener {

    private final CommunitySearchActivity activity;

    public CommunitySearchActionListener(CommunitySearchActivity activity, int index) {
        this.activity = activity;
    }

    /**
     * Any action id or key event triggers the search. Returning true marks the action handled, so
     * the TextView skips its own default handling of it.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.submitSearch();
        return true;
    }
}
