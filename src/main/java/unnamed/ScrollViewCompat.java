/*
 * Thin wrappers over two platform setters, one for scroll velocity and one for stylus handwriting.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollViewCompat {
    /**
     * A LinkageError, such as NoSuchMethodError when the method is absent at runtime, is swallowed
     * so the call does nothing.
     */
    public static void setScrollVelocity(NestedScrollView v, float y) { try { v.setFrameContentVelocity(y); } catch (LinkageError e) { } }
    public static void setStylusEnabled(EditorInfo editorInfo, boolean enable) { editorInfo.setStylusHandwritingEnabled(enable); }
}
