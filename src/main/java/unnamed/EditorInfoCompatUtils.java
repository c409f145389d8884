/*
 * Attaches key-event handler elements to a Compose Modifier chain and writes an editor's
 * surrounding text and selection into an EditorInfo for input methods. On API 30 and above the
 * text goes to EditorInfoApi30. Below that, setSurroundingText normalises the selection, blanks
 * the text for the password input types, and trims long text to a 2048-char window around the
 * selection. It then stores the result in the extras Bundle through putSurroundingExtras.
 * selectIfSame returns the given supplier only when two Screen references are identical.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoCompatUtils {
    /**
     * Each bind method returns the given modifier followed by one new element wrapping the
     * handler, so handlers earlier in the chain come first.
     */
    public static final Modifier bindKeyDown(Modifier chainedStep, nx2 handler) {
        return chainedStep.then(new StateUpdater6(handler));
    }

    public static final Modifier bindKeyPress(Modifier chainedStep, SuspendFunction1 handler) {
        return chainedStep.then(new KeyPressElement(handler));
    }

    public static final Modifier bindKeyUp(Modifier chainedStep, nx2 handler) {
        return chainedStep.then(new KeyUpElement(handler));
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        if(Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, text);
            return;
        }
        // Below API 30, a null text throws NullPointerException here, before the extras are
        // touched.
        text.getClass();
        if(Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setInitialSurroundingText(editorInfo, text);
            return;
        }
        // The selection may be reversed, so start becomes the smaller and end the larger bound;
        // for example, initialSelStart 10 and initialSelEnd 4 give start 4 and end 10.
        int end = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        int start = end > selEnd ? selEnd : end;
        if(end <= selEnd) {
            end = selEnd;
        }
        int length = text.length();
        // A negative start, such as an unset selection, or an end past the text stores null text
        // with head and end 0.
        if(start < 0 || end > length) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        // Password-type inputs never expose their surrounding text
        switch(editorInfo.inputType & 0xFFF) {
            case 129: 
            case 225: 
            case 18: {
                putSurroundingExtras(editorInfo, null, 0, 0);
                return;
            }
            default: {
                // Text of up to 2048 (0x800) chars is stored whole, with the normalised selection
                // offsets.
                if(length <= 0x800) {
                    putSurroundingExtras(editorInfo, text, start, end);
                    return;
                }
                int selectionLength;
                // A selection longer than 1024 chars is left out entirely, and only the text on
                // either side of it is kept.
                if(end - start > 0x400) {
                    selectionLength = 0;
                }
                else {
                    selectionLength = end - start;
                }
                int after = text.length() - end;
                int budget = 0x800 - selectionLength;
                // The text after the selection gets what remains of the budget once the text
                // before takes up to 80% of it; the text before then fills the rest. Example:
                // length 5000, start 3000, end 3010 gives selectionLength 10, budget 2038, cap
                // 1630, afterLength min(1990, 408) = 408, beforeLength 1630, from 1370.
                int afterLength = Math.min(after, budget - Math.min(start, ((int)(((double)budget) * 0.8))));
                int beforeLength = Math.min(start, budget - afterLength);
                int from = start - beforeLength;
                // The window is shrunk by one char at either edge where it would split a surrogate
                // pair.
                if(Character.isLowSurrogate(text.charAt(from))) {
                    ++from;
                    --beforeLength;
                }
                if(Character.isHighSurrogate(text.charAt(end + afterLength - 1))) {
                    --afterLength;
                }
                int selectionEnd = beforeLength + selectionLength;
                // When the selection was dropped, the before and after pieces are joined, and head
                // and end both equal beforeLength, a collapsed cursor. Otherwise one contiguous
                // slice covers before, selection and after.
                CharSequence surrounding = selectionLength != end - start ? TextUtils.concat(new CharSequence[]{text.subSequence(from, from + beforeLength), text.subSequence(end, end + afterLength)}) : text.subSequence(from, selectionEnd + afterLength + from);
                putSurroundingExtras(editorInfo, surrounding, beforeLength, selectionEnd);
            }
        }
    }

    /**
     * Creates the extras Bundle if absent. Non-null text is copied into a SpannableStringBuilder,
     * and null is stored as null under the EditorInfoCompat keys.
     */
    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        if(editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder builder = text == null ? null : new SpannableStringBuilder(text);
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * A null screen throws here. A different other, or a null one, yields a new ValueProvider(23)
     * instead of the supplier.
     */
    public static final Supplier selectIfSame(Screen screen, Screen other, Supplier supplier) {
        screen.getClass();
        return screen == other ? supplier : new ValueProvider(23);
    }
}
