/*
 * Exposes the inherited static a under four field names and forwards the text calls to the
 * inherited b, c and a. Four methods take a String and a textAlign and go to b. Two take an Object
 * text and an inlineContent and go to c, and StyledContent goes to a. No argument is checked or
 * changed on the way.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/** The Material text (xd9) under the names the decompiler gave its functions and its style local. */
public class ComposeStyles extends xd9 {
    /**
     * The four fields are set from a when the class is initialized, so they all hold the same
     * reference and compare equal with ==.
     */
    public static final ProvidableCompositionLocal defaultTextStyle = a;
    public static final ProvidableCompositionLocal localTextStyle = a;
    public static final ProvidableCompositionLocal LocalTextStyle = a;
    public static final ProvidableCompositionLocal LOCAL_TEXT_STYLE = a;

    /**
     * Arguments reach b in exactly the order declared here, so a caller must match b's parameter
     * list as it stands. The long colour, size, spacing and line-height values are passed through
     * unconverted, and changed, changed1 and defaults are not recomputed.
     */
    public static void StyledTextField(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Identical to StyledTextField: same parameters, same call to b.
     */
    public static void StyledText(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Identical to StyledTextField; only the name differs.
     */
    public static void styledText(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Identical to StyledTextField.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Unlike the b forwarders, this has no textAlign, takes text as an Object, and puts
     * inlineContent between minLines and onTextLayout. The order of the trailing ints still
     * matches c's.
     */
    public static void StyledButton(Object text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        c(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Same parameters and same call to c as StyledButton.
     */
    public static void StyledAnnotatedText(Object text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        c(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The four arguments go to a in the same order.
     */
    public static void StyledContent(Object style, Object content, Composer composer, int changed) {
        a(style, content, composer, changed);
    }
}
