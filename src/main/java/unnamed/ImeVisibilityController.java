/*
 * Shows and hides the soft keyboard for focusedView through the view's WindowInsetsController.
 * When there is no focused view or no controller, it uses the MultiRoleHolder behaviour instead.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends MultiRoleHolder {
    public View focusedView;

    public ImeVisibilityController(int i, Object obj) {
        super(i, obj);
    }

    @Override // unnamed.MultiRoleHolder
    public final void focusView() {
        View view = this.focusedView;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            // The IME inset type is shown only when the view has a controller. When no view is
            // set, this step is skipped.
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The base focusView always runs after the show request, even when focusedView is null.
        super.focusView();
    }

    @Override // unnamed.MultiRoleHolder
    public final void hideKeyboard() {
        View view = this.focusedView;
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        // Without a controller, hiding goes to the base class and none of the insets steps run.
        if (windowInsetsController == null) {
            super.hideKeyboard();
            return;
        }
        // The flag is passed to InsetsChangeListener. If it is still false after the listener is
        // registered, the input method manager is also asked to hide the keyboard.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InsetsChangeListener insetsChangeListener = new InsetsChangeListener(atomicBoolean);
        windowInsetsController.addOnControllableInsetsChangedListener(insetsChangeListener);
        if (!atomicBoolean.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The listener is removed before the IME insets are hidden, so the hide call is not
        // observed through this listener.
        windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangeListener);
        windowInsetsController.hide(WindowInsets.Type.ime());
    }
}
