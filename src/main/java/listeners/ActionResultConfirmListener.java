package listeners;

import android.app.Dialog;
import android.view.View;

/** Closes a result dialog. The number is the decompiler's index of the lambda. */
public final class ActionResultConfirmListener implements View.OnClickListener {

    private final Dialog dialog;

    public ActionResultConfirmListener(Dialog dialog, int index) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
