/*
 * Key-event callback that returns true when it consumed the event and false otherwise. It checks
 * in order: a plain special key, which calls h(6, true) on the key handler; viewModel.j.a() being
 * true, which consumes every remaining key; then the key that launches a SuspendTaskRunner on the
 * scope, and finally the key that calls h(2, true).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

public final class KeyEventHandler2 implements nx2 {
    public final br2 keyHandler;
    public final CoroutineScope scope;
    public final boolean useDpad;
    public final jr4 viewModel;

    public KeyEventHandler2(br2 keyHandler, jr4 viewModel, boolean useDpad, CoroutineScope scope) {
        this.keyHandler = keyHandler;
        this.viewModel = viewModel;
        this.useDpad = useDpad;
        this.scope = scope;
    }

    @Override // unnamed.nx2
    public final Object g(Object obj) {
        KeyEvent keyEvent = ((pl4) obj).a;
        if (ProcessUtils.isPlainSpecialKey(keyEvent)) {
            ((dr2) this.keyHandler).h(6, true);
            return Boolean.TRUE;
        }
        jr4 viewModel = this.viewModel;
        if (viewModel.j.a()) {
            return Boolean.TRUE;
        }
        boolean z2 = this.useDpad;
        // With useDpad true a primary key launches the task and a secondary key calls h(2, true);
        // with useDpad false the two roles swap.
        if (z2 ? FlowRunner.isPrimaryKey(keyEvent) : FlowRunner.isSecondaryKey(keyEvent)) {
            CoroutineLauncher.launch(this.scope, null, null, new SuspendTaskRunner(viewModel, 1, this.keyHandler, 1, null), 3);
            return Boolean.TRUE;
        }
        if (z2 ? FlowRunner.isSecondaryKey(keyEvent) : FlowRunner.isPrimaryKey(keyEvent)) {
            ((dr2) this.keyHandler).h(2, true);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
