package community;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.obvato.timelandapp.ui.community.CommunitySearchActivity;

/** Opens the keyboard on the community search box once it is on screen (the decompiler's lambda 0). */
public final class SearchKeyboardAction implements Runnable {

    private final CommunitySearchActivity activity;

    public SearchKeyboardAction(int index, CommunitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.etSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
