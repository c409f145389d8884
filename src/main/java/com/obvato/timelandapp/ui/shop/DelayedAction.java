package com.obvato.timelandapp.ui.shop;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Opens the keyboard on the shop search box once it is on screen (the decompiler's lambda 27). */
public final class DelayedAction implements Runnable {

    private final ShopSearchActivity activity;

    public DelayedAction(int index, ShopSearchActivity activity) {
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
