/*
 * Captures every argument of SuspendTasks.textField and, when called as a two-argument composable
 * lambda, calls it with them and returns Unit. The two stored flag words pass through
 * BitOps.spreadBits on each call, and the first has its lowest bit forced on. No field is checked
 * or changed after construction, so every invocation draws with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TextFieldComposable2 implements BinaryOperation {
    public final BinaryOperation valueSupplier;
    public final CharSequence text;
    public final BinaryOperation placeholder;
    public final Function3 contentRenderer;
    public final BinaryOperation leadingIcon;
    public final BinaryOperation trailingIcon;
    public final BinaryOperation supportingText;
    public final BinaryOperation errorText;
    public final boolean enabled;
    public final DraftFormUi draftForm;
    public final Spacing startPadding;
    public final Spacing endPadding;
    public final Spacing gapSpacing;
    public final ComposableLambda body;
    public final BinaryOperation counter;
    public final Alignment alignment;
    public final int flagsA;
    public final int flagsB;
    /**
     * Arguments are stored exactly as given, with no null checks, so nulls reach textField
     * unchanged.
     */
    public TextFieldComposable2(BinaryOperation valueSupplier, CharSequence text, BinaryOperation placeholder, Function3 contentRenderer, BinaryOperation leadingIcon, BinaryOperation trailingIcon, BinaryOperation supportingText, BinaryOperation errorText, boolean enabled, DraftFormUi draftForm, Spacing startPadding, Spacing endPadding, Spacing gapSpacing, ComposableLambda body, BinaryOperation counter, Alignment alignment, int flagsA, int flagsB) {
        this.valueSupplier = valueSupplier;
        this.text = text;
        this.placeholder = placeholder;
        this.contentRenderer = contentRenderer;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.errorText = errorText;
        this.enabled = enabled;
        this.draftForm = draftForm;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.gapSpacing = gapSpacing;
        this.body = body;
        this.counter = counter;
        this.alignment = alignment;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the second must be a non-null Integer. The
        // Integer's value is not forwarded.
        Composer arg = (Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA | 1 sets bit 0 before spreading, so 6 becomes 7 and 7 stays 7. flagsB is spread
        // unchanged.
        SuspendTasks.textField(this.valueSupplier, this.text, this.placeholder, this.contentRenderer, this.leadingIcon, this.trailingIcon, this.supportingText, this.errorText, this.enabled, this.draftForm, this.startPadding, this.endPadding, this.gapSpacing, this.body, this.counter, this.alignment, arg, BitOps.spreadBits(this.flagsA | 1), BitOps.spreadBits(this.flagsB));
        return Unit.INSTANCE;
    }
}
