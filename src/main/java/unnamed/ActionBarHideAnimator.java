/*
 * Runnable that moves the layout's field d vertically through d.animate(), with the direction
 * fixed by the mode given at construction. Each run calls c() on the layout first, then attaches
 * the layout's listener x and keeps the returned animator in the layout's field w.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideAnimator implements Runnable {

    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarHideAnimator(ActionBarOverlayLayout actionBarOverlayLayout, int i) {
        this.mode = i;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        int i = mode;
        ActionBarOverlayLayout actionBarOverlayLayout = layout;
        // Mode 0 targets translation 0; any other mode targets minus d's height, so a height of
        // 120 gives -120.
        switch (i) {
            case 0:
                actionBarOverlayLayout.c();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d
                        .animate().translationY(0.0f)
                        .setListener(actionBarOverlayLayout.x);
                break;
            default:
                actionBarOverlayLayout.c();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d
                        .animate().translationY(-actionBarOverlayLayout.d.getHeight())
                        .setListener(actionBarOverlayLayout.x);
                break;
        }
    }
}
