/*
 * Shows a full-screen dialog with a transparent background, hosting its content in a
 * DialogWindowHost. The constructor builds the host and copies the anchor view's lifecycle,
 * view-model and saved-state owners onto it, then calls `updateWindow`. `updateWindow` can be
 * called again to change the touch callback, secure flag, layout direction and bar appearance.
 * Cancelling is disabled, and a touch that the base dialog reports as handled runs the touch
 * callback instead.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obvato.timelandapp.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends qf1 {
    public lx2 onTouchCallback;
    public InheritMarker properties;
    public long seed;
    public final View anchor;
    public final DialogWindowHost composeView;

    public EdgeToEdgeDialog(lx2 onTouchCallback, InheritMarker properties, long testTagsAsResourceId, View composeView, Continuation4 layoutDirection, Density2 density, UUID dialogId) {
        super(new ContextThemeWrapper(composeView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.onTouchCallback = onTouchCallback;
        this.properties = properties;
        this.seed = testTagsAsResourceId;
        this.anchor = composeView;

        Window window = this.getWindow();
        if (window == null) {
            Preconditions2.throwIllegalState("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        hac.d(window, false);
        DialogWindowHost dialogLayout = new DialogWindowHost(this.getContext(), window);
        dialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        dialogLayout.setClipChildren(false);
        dialogLayout.setElevation(density.toPixels(8.0f));
        dialogLayout.setOutlineProvider(new OutlineProvider(1));
        this.composeView = dialogLayout;
        this.setContentView((View)this.composeView);
        // Copies the anchor's tree owners onto the dialog's own view tree, because that tree is
        // not attached under the anchor.
        this.composeView.setTag(R.id.view_tree_lifecycle_owner, o0c.b(composeView));
        this.composeView.setTag(R.id.view_tree_view_model_store_owner, s0c.f(composeView));
        this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, q0c.b(composeView));
        this.updateWindow(this.onTouchCallback, this.properties, this.seed, layoutDirection);
    }

    /**
     * Left empty, so cancel calls, including the base dialog's own, do not close the dialog.
     */
    @Override
    public final void cancel() {
    }

    public final void updateWindow(lx2 onTouchCallback, InheritMarker properties, long testTagsAsResourceId, Continuation4 layoutDirection) {

        this.onTouchCallback = onTouchCallback;
        this.properties = properties;
        this.seed = testTagsAsResourceId;
        properties.getClass();
        ViewGroup.LayoutParams rootParams = this.anchor.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = rootParams instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams) rootParams
                : null;
        // 8192 is FLAG_SECURE. The dialog mirrors the anchor's root window, so a secure screen
        // stays secure while the dialog is open.
        boolean shouldSetSecureFlag = windowParams != null && (windowParams.flags & 8192) != 0;
        Window window = this.getWindow();
        window.getClass();
        // The mask limits the change to FLAG_SECURE: 8192 sets it, and -8193 (every bit except
        // 8192) clears it.
        window.setFlags(shouldSetSecureFlag ? 8192 : -8193, 8192);
        int direction;
        // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR and 1 to RTL; any other value goes to
        // Unreachable.fail and skips the rest of the update.
        switch (layoutDirection.ordinal()) {
            case 0:
                direction = 0;
                break;
            case 1:
                direction = 1;
                break;
            default:
                Unreachable.fail();
                return;
        }

        this.composeView.setLayoutDirection(direction);
        Window layoutWindow = this.getWindow();
        if (layoutWindow != null) {
            // -1 is MATCH_PARENT in both directions, so the window fills the screen.
            layoutWindow.setLayout(-1, -1);
        }

        Window inputWindow = this.getWindow();
        if (inputWindow != null) {
            // From API 30 the mode is ADJUST_NOTHING (48); below that it is ADJUST_RESIZE (16).
            inputWindow.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }

        Window insetsWindow = this.getWindow();
        insetsWindow.getClass();
        Window decorWindow = this.getWindow();
        decorWindow.getClass();
        BindCallback keyboardController = new BindCallback(decorWindow.getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsController2 insetsController;
        // Picks the insets controller by API level: the API 35 class, or the base class with mode
        // 1 from API 30 and mode 0 below.
        if (sdk >= 35) {
            insetsController = new WindowInsetsControllerApi35(insetsWindow, keyboardController, 1);
        } else if (sdk >= 30) {
            insetsController = new WindowInsetsController2(insetsWindow, keyboardController, 1);
        } else {
            insetsController = new WindowInsetsController2(insetsWindow, keyboardController, 0);
        }

        // Status and navigation bar appearance both follow ComposeHealthUtils.isDark applied to
        // `seed`.
        insetsController.applyStatusAppearance(ComposeHealthUtils.isDark(this.seed));
        insetsController.applyNavigationAppearance(ComposeHealthUtils.isDark(this.seed));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // The callback runs only when the base dialog reports the event as handled; other touches
        // do not trigger it.
        if (result) {
            this.onTouchCallback.a();
        }

        return result;
    }
}
