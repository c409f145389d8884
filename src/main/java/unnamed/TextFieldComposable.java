/*
 * Holds every argument of one TextLayouter.layout call, so that the call can be run again through
 * this Function2 with a fresh Composer. invoke passes the seventeen captured values in field
 * order, followed by the composer and two flag words. changedBits gets its lowest bit forced on
 * before BitOps.spreadBits, while defaultBits is spread without it. The Integer argument is only
 * cast, and its value is ignored.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldComposable implements Function2 {
    public final Function2 leadingIcon;
    public final CharSequence value;
    public final ThreeArgFunction textStyle;
    public final Function2 placeholder;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 suffix;
    public final boolean enabled;
    public final DraftFormUi keyboardOptions;
    public final Spacing inputStyle;
    public final Spacing focusStyle;
    public final Spacing hintStyle;
    public final Function1 onValueChange;
    public final ComposableLambda shape;
    public final Function2 counter;
    public final Alignment contentPadding;
    public final int changedBits;
    public final int defaultBits;

    public TextFieldComposable(Function2 leadingIcon, CharSequence value, ThreeArgFunction style, Function2 placeholder,
            Function2 label, Function2 trailingIcon, Function2 supportingText, Function2 suffix, boolean enabled,
            DraftFormUi keyboardOptions, Spacing inputStyle, Spacing focusStyle, Spacing hintStyle,
            Function1 onValueChange, ComposableLambda shape, Function2 counter, Alignment alignment, int changedBits,
            int defaultBits) {
        this.leadingIcon = leadingIcon;
        this.value = value;
        // The style parameter is stored as textStyle, and alignment further down as
        // contentPadding; the later call passes fields by position, so only their order matters.
        this.textStyle = style;
        this.placeholder = placeholder;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.suffix = suffix;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.inputStyle = inputStyle;
        this.focusStyle = focusStyle;
        this.hintStyle = hintStyle;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.counter = counter;
        this.contentPadding = alignment;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The lowest bit is forced on only here; for example, changedBits 6 becomes 7 before
        // spreading, while defaultBits is spread as it is.
        int spreadBits = BitOps.spreadBits(this.changedBits | 1);
        int spreadBits2 = BitOps.spreadBits(this.defaultBits);
        // Arguments are positional, so reordering fields or parameters changes which value each
        // layout slot gets.
        TextLayouter.layout(this.leadingIcon, this.value, this.textStyle, this.placeholder, this.label, this.trailingIcon,
                this.supportingText, this.suffix, this.enabled, this.keyboardOptions, this.inputStyle, this.focusStyle,
                this.hintStyle, this.onValueChange, this.shape, this.counter, this.contentPadding, composer, spreadBits,
                spreadBits2);
        return Unit.INSTANCE;
    }
}
