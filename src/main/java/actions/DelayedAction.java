package actions;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.obvato.timelandapp.ui.search.UnifiedSearchActivity;

/** Opens the keyboard on the unified search box once it is on screen (the decompiler's lambda 1). */
public final class DelayedAction implements Runnable {

    private final UnifiedSearchActivity activity;

    public DelayedAction(int index, UnifiedSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
