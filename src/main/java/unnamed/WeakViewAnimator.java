/*
 * Drives a View's animator through a WeakReference, so keeping this object does not keep the view
 * alive. Each method does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {

    public final WeakReference viewRef;


    public WeakViewAnimator(View view) {
        super();
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float alpha) {
        View v = (View)this.viewRef.get();
        if(v != null) {
            // animate() returns the view's own ViewPropertyAnimator, so alpha, translation,
            // duration and listener set by separate calls act on the same animator.
            v.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View v = (View)this.viewRef.get();
        if(v != null) {
            v.animate().cancel();
        }
    }

    public final void setDuration2(long durationMillis) {
        View v = (View)this.viewRef.get();
        if(v != null) {
            v.animate().setDuration(durationMillis);
        }
    }

    public final void setListener2(final SyncCallback2 listener) {
        View v = (View)this.viewRef.get();
        if(v != null) {
            // A null listener clears the animator's listener. Any other listener is wrapped,
            // together with the view, in an OverlayAnimatorListener.
            if(listener == null) {
                v.animate().setListener(null);
                return;
            }

            v.animate().setListener(new OverlayAnimatorListener(listener, v));
        }
    }

    public final void setTranslationY(float y) {
        View v = (View)this.viewRef.get();
        if(v != null) {
            v.animate().translationY(y);
        }
    }
}
