package unnamed;

import android.view.View;

/**
 * Listens for text field changes and keeps the input method manager in step with the primary view.
 * A change that asks for an input restart restarts input and nothing else. Otherwise, an unchanged
 * selection and composition send nothing, and any other change reports the new selection and
 * composition bounds.
 */
public final class SelectionUpdater implements PairChangeListener {

    public final MultiModeHelper helper;

    public SelectionUpdater(MultiModeHelper multiModeHelper) {
        this.helper = multiModeHelper;
    }

    @Override
    public final void onChanged(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartInput) {
        long oldSelection = oldValue.selection;
        TextRange oldComposition = oldValue.composition;
        long newSelection = newValue.selection;
        TextRange newComposition = newValue.composition;
        MultiModeHelper multiModeHelper = this.helper;
        if (restartInput) {
            // Return early: after a restart the selection is not reported separately. primary must
            // be a View or the cast throws.
            multiModeHelper.getInputMethodManager().restartInput((View) multiModeHelper.primary);
            return;
        }
        if (TextRange.areEqual(oldSelection, newSelection) && Objects2.nullSafeEquals(oldComposition, newComposition)) {
            return;
        }
        int selectionStart = TextRange.startOf(newSelection);
        int selectionEnd = TextRange.endOf(newSelection);
        // No composition is reported as -1, -1. A new selection packed as 2..5 with no composition
        // calls updateSelection(view, 2, 5, -1, -1).
        int compositionStart = newComposition != null ? TextRange.startOf(newComposition.packedValue) : -1;
        int compositionEnd = newComposition != null ? TextRange.endOf(newComposition.packedValue) : -1;
        multiModeHelper.getInputMethodManager().updateSelection((View) multiModeHelper.primary, selectionStart, selectionEnd, compositionStart, compositionEnd);
    }
}
