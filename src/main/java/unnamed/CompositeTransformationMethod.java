/*
 * A TransformationMethod that first applies an optional inner transformation and then, if
 * BreakStrategy reports load state 1, runs the result through BreakStrategy.process. Focus changes
 * go only to the inner method. In edit mode the text is returned untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class CompositeTransformationMethod implements TransformationMethod {
    public final TransformationMethod inner;

    public CompositeTransformationMethod(TransformationMethod transformationMethod) {
        this.inner = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence originalText, View view) {
        // In edit mode the method returns early, so neither the inner method nor BreakStrategy
        // runs.
        if (view.isInEditMode()) {
            return originalText;
        }
        CharSequence charSequence = originalText;
        // With no inner method, the original text goes straight to the BreakStrategy step.
        if (inner != null) {
            charSequence = inner.getTransformation(originalText, view);
        }
        // Only non-null text is processed, and only when the load state is exactly 1. In every
        // other case the text from the inner step is returned as it is.
        if (charSequence != null && BreakStrategy.getInstance().getLoadState() == 1) {
            BreakStrategy strategy = BreakStrategy.getInstance();
            strategy.getClass();
            // Processes the whole text, from index 0 up to its length.
            return strategy.process(0, charSequence.length(), 0, charSequence);
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus events are not used here. They only go to the inner method, if there is one.
        if (inner != null) {
            inner.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
