/*
 * Single-argument function whose behavior is fixed by kind at construction; every case works on
 * one vf view. Kind 0 builds an sj from the view, its text input service and a given
 * CoroutineScope. Kind 1 runs or posts an lx2 action on the view's handler thread. Kind 2 passes a
 * kq2's a value to the focus owner's h. The remaining kinds ignore the argument and return one of
 * the view's services.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

public final class ComposeViewHandler implements nx2 {
    public final int kind;
    public final vf view;

    public ComposeViewHandler(vf androidComposeView, int i) {
        this.kind = i;
        this.view = androidComposeView;
    }

    @Override
    public final Object g(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        vf composeView = this.view;
        switch (i) {
            case 0:
                return new sj(composeView, composeView.getTextInputService(), (CoroutineScope) obj);
            case 1:
                lx2 action = (lx2) obj;
                Handler handler = composeView.getHandler();
                // The action runs at once when the view handler's looper is the current looper,
                // and is posted otherwise. With no handler, it runs inline only on a thread that
                // has no looper; on any other thread nothing is posted.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.a();
                } else {
                    Handler viewHandler = composeView.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new jf(action, 0));
                    }
                }
                return unit;
            case 2:
                kq2 direction = (kq2) obj;
                br2 focusOwner = composeView.getFocusOwner();
                ((dr2) focusOwner).h(direction.a, false);
                return unit;
            case 3:
                return composeView.getSavedStateRegistry();
            case 4:
                return composeView.getScrollCaptureInProgress();
            case 5:
                return composeView.getInputModeManager_2();
            case 6:
                return composeView.getTextInputService();
            case 7:
                return composeView.getSoftwareKeyboardController();
            case 8:
                return composeView.getTextToolbar();
            default:
                return composeView.getPointerIconService();
        }
    }
}
