/*
 * One callback with two behaviours, chosen by variant, that both act on the m22 dialog given at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

public final class DialogLambda2 implements nx2 {
    public final int variant;
    public final m22 dialog;

    public DialogLambda2(m22 dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        m22 dialog = this.dialog;
        switch (variant) {
            // Shows the dialog, then returns a DeferredCleanupRunnable tagged 1 that holds the
            // same dialog.
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                dialog.show();
                return new DeferredCleanupRunnable(1, dialog);
            }
            default: {
                // Every variant other than 0 comes here; it calls dialog.e.a() only when
                // dialog.f.a holds.
                ua6 event = (ua6) obj;
                if (dialog.f.a) {
                    dialog.e.a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
