/*
 * Relays animator callbacks to one of two targets picked by the constructor used. Kind 0 clears
 * the ActionBarOverlayLayout's w and j once its animation ends or is cancelled. Kind 1 forwards
 * cancel, end and start to a SyncCallback2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    /**
     * 0 when target is an ActionBarOverlayLayout and 1 when it is a SyncCallback2; each switch
     * casts target by this value.
     */
    public final int kind;
    public final Object target;

    public OverlayAnimatorListener(ActionBarOverlayLayout layout) {
        super();
        this.kind = 0;
        this.target = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch(this.kind) {
            case 0: {
                ((ActionBarOverlayLayout)this.target).w = null;
                ((ActionBarOverlayLayout)this.target).j = false;
                break;
            }
            default: {
                ((SyncCallback2)this.target).onStart();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(this.kind) {
            case 0: {
                ((ActionBarOverlayLayout)this.target).w = null;
                ((ActionBarOverlayLayout)this.target).j = false;
                break;
            }
            default: {
                ((SyncCallback2)this.target).onCancel();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch(this.kind) {
            case 1: {
                ((SyncCallback2)this.target).onFinish();
                return;
            }
        }

        // Kind 0 has no start action and keeps the adapter's default behaviour.
        super.onAnimationStart(animation);
    }

    public OverlayAnimatorListener(SyncCallback2 callback, View view) {
        super();
        this.kind = 1;
        this.target = callback;
    }
}
