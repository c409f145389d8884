/*
 * Dialog fragment that returns a preset Dialog if one was set. Otherwise it lazily builds a single
 * AlertDialog from the host activity and reuses it on later calls, and it forwards cancellation to
 * an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public class AlertDialogFragment extends BaseDialogFragment {

    public Dialog alertDialog;
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog() {
        if (alertDialog == null) {
            // dismissed is cleared only on this path, not when a preset alertDialog is returned.
            dismissed = false;
            AlertDialog dialog = this.dialog;
            if (dialog == null) {
                // The host and its activity must be present when the dialog is first built.
                AppCompatActivity context = host == null ? null : host.activity;
                Preconditions.checkNotNull(context);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                dialog = builder.create();
                this.dialog = dialog;
            }
            return dialog;
        }
        return alertDialog;
    }
}
