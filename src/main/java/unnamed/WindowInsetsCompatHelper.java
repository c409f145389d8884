/*
 * Provides static View helpers. Most call a platform getter or setter directly; the inset methods
 * store and read listeners in view tags.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.obvato.timelandapp.R;

/**
 * View 의 창 인셋 처리, 배경 틴트, 고도, 중첩 스크롤용 호환 헬퍼.
 */
public abstract class WindowInsetsCompatHelper {

    public static void dispatchApplyInsets(final WindowInsets insets, final View view) {
        // Forwards insets to the listener stored under the animation callback tag. If that tag is
        // empty, nothing happens.
        final View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }
    }

    public static fya computeInsets(final View view, final fya insets, final Rect rect) {
        final WindowInsets platformInsets = insets.b();
        fya result;
        // With platform insets, the view computes its system window insets, fills rect with the
        // part it keeps, and the result is rewrapped for the view. Without them, rect is emptied
        // and the input is returned unchanged.
        if (platformInsets != null) {
            result = fya.c(view.computeSystemWindowInsets(platformInsets, rect), view);
        }
        else {
            rect.setEmpty();
            result = insets;
        }
        return result;
    }

    public static PorterDuff.Mode getBackgroundTintModeCompat(final View view) {
        return view.getBackgroundTintMode();
    }

    public static ColorStateList getBackgroundTintListCompat(final View view) {
        return view.getBackgroundTintList();
    }

    public static void setBackgroundTintListCompat(final View view, final ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void setElevationCompat(final View view, final float elevation) {
        view.setElevation(elevation);
    }

    public static void setOnApplyInsetsListener(final View view, final InsetsListener listener) {
        CompatInsetsListener value;
        if (listener != null) {
            value = new CompatInsetsListener(view, listener);
        }
        else {
            value = null;
        }
        // Below API 30 the wrapper, or null, is also kept in a tag. This happens before the early
        // return, so it is stored even when the view's listener is left alone.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, value);
        }
        // A view marked with the compat dispatch tag keeps its current platform listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (value != null) {
            view.setOnApplyWindowInsetsListener(value);
        }
        else {
            // Clearing the listener reinstalls the animation callback listener from its tag, which
            // may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }

    public static void setBackgroundTintModeCompat(final View view, final PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void stopNestedScrollCompat(final View view) {
        view.stopNestedScroll();
    }
}
