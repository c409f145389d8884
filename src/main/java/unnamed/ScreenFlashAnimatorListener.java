/*
 * Animation update listener whose constructor picks one behaviour. Kind 0 logs each animated value
 * and applies it as the alpha of a d88. Kind 1 invalidates the parent of the view held by a
 * MenuPresenterAdapter's PopupViewHolder.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScreenFlashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public ScreenFlashAnimatorListener(d88 screenFlashView) {
        kind = 0;
        target = screenFlashView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                d88 screenFlashView = (d88) obj;
                cnb.a("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) valueAnimator.getAnimatedValue()).floatValue());
                // The animated value must be a Float, or the casts here fail.
                screenFlashView.setAlpha((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                MenuPresenterAdapter menuPresenterAdapter = (MenuPresenterAdapter) obj;
                ((View) ((PopupViewHolder) menuPresenterAdapter.target).view.getParent()).invalidate();
                return;
        }
    }

    /**
     * The view argument is not kept; the parent to invalidate comes from the adapter.
     */
    public ScreenFlashAnimatorListener(MenuPresenterAdapter listPopupWindow, View view) {
        kind = 1;
        target = listPopupWindow;
    }
}
