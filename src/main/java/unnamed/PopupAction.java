/*
 * Runnable with two jobs chosen by kind. Kind 0 applies a tooltip's pending flag bits, then clears
 * the flags and the dismissing state. Any other kind shows the popup window, cancels any running
 * animation, and either fades the content in from transparent or makes it fully visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupAction implements Runnable {
    public final int kind;
    public final TooltipPopup popup;

    public PopupAction(TooltipPopup tooltipPopup, int kind) {
        this.kind = kind;
        this.popup = tooltipPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TooltipPopup tooltipPopup = this.popup;
        switch (kind) {
            case 0:
                // Bit 1 applies code 0 and bit 4096 applies code 108, in that order; pendingFlags
                // 4097 applies both, and the reset below stops them from being applied twice.
                if ((tooltipPopup.pendingFlags & 1) != 0) {
                    tooltipPopup.applyPending(0);
                }
                if ((tooltipPopup.pendingFlags & 4096) != 0) {
                    tooltipPopup.applyPending(108);
                }
                tooltipPopup.dismissing = false;
                tooltipPopup.pendingFlags = 0;
                return;
            default:
                tooltipPopup.window.showAtLocation(tooltipPopup.contentView, 55, 0, 0);
                // Cancelling first keeps an older animation from fighting the new fade over the
                // content's alpha.
                WeakViewAnimator currentAnimator = tooltipPopup.animator;
                if (currentAnimator != null) {
                    currentAnimator.cancelAnimation();
                }
                // The fade runs only when animation is enabled and the target view has been laid
                // out; alpha starts at 0, and the animator is stored so the next run can cancel
                // it.
                if (tooltipPopup.animated) {
                    View view = tooltipPopup.animationTarget;
                    if (view != null && view.isLaidOut()) {
                        tooltipPopup.contentView.setAlpha(0.0f);
                        WeakViewAnimator fadeInAnimator = ViewKeyHandler.animatorFor(tooltipPopup.contentView);
                        fadeInAnimator.setAlpha(1.0f);
                        tooltipPopup.animator = fadeInAnimator;
                        fadeInAnimator.setListener2(new PopupRevealListener(0, this));
                        return;
                    }
                }
                // Without a fade the content is shown at once at full opacity.
                tooltipPopup.contentView.setAlpha(1.0f);
                tooltipPopup.contentView.setVisibility(0);
                return;
        }
    }
}
