/*
 * Delivers start, progress and end events of an animation down a view tree. Each dispatch method
 * gets the callback stored under the view's tag_window_insets_animation_callback tag through
 * getCallback, calls it, then recurses into each child of a ViewGroup in index order. In
 * dispatchStart, dispatchProgress and dispatchEnd, a callback whose field a reads 0 after the call
 * keeps the event from going below that view. dispatchProgressState always descends and only stops
 * calling c further down.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.obvato.timelandapp.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends pxa {
    /**
     * The control points (0, 1.1) and (0, 1) let the output rise slightly above 1 before ending at
     * 1; at curve parameter 0.8 it reaches about 1.0016.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final lk2 INSETS_CALLBACK = new lk2();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public static void dispatchStart(qxa animation, View view) {
        ii6 callback = getCallback(view);
        if (callback != null) {
            callback.b(animation);
            // a is read after b has run; a value of 0 keeps the event from reaching this view's
            // children.
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(animation, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * z records that an ancestor callback had a == 0 after c. Below such a view, callbacks still
     * get the insets in field b but c is skipped. A view without a callback passes z on unchanged.
     */
    public static void dispatchProgressState(View view, qxa animation, fya insets, boolean z) {
        ii6 callback = getCallback(view);
        if (callback != null) {
            callback.b = insets;
            if (!z) {
                callback.c(animation);
                if (callback.a == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgressState(viewGroup.getChildAt(i), animation, insets, z);
            }
        }
    }

    public static void dispatchProgress(View view, fya insets, List list) {
        ii6 callback = getCallback(view);
        if (callback != null) {
            // The insets returned by d replace the ones handed to the children, so each callback
            // sees the value produced by the nearest callback above it.
            insets = callback.d(insets, list);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchEnd(View view, qxa animation, yh8 bounds) {
        ii6 callback = getCallback(view);
        if (callback != null) {
            callback.e(animation, bounds);
            if (callback.a == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static ii6 getCallback(View view) {
        // Returns null both when no tag is set and when the tag holds another type; only a kxa
        // yields its a field.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof kxa) {
            return ((kxa) tag).a;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
