/*
 * Forwards a dialog dismissal to its host, passing the host's own current dialog instead of the
 * interface the framework supplies, and skipping the call when the host holds no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final DialogHost host;

   public DialogDismissListener(DialogHost host) {
      this.host = host;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      DialogHost currentHost = this.host;
      Dialog dialog = currentHost.dialog;
      if (dialog != null) {
         currentHost.onDismiss(dialog);
      }

   }
}
