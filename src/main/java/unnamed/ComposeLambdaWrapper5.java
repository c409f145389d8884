/*
 * Defers one call to MeasureScreenKt.showMeasureContent as a two-argument callback. The
 * constructor captures the screen state, the read-only and enabled flags, the options, the value
 * action, six actions, the callbacks, the style and the caller's changed flags. invoke then
 * replays them into whatever Composer it is given. Every selector value, including ones outside 0
 * to 3, reaches a branch that makes the same call with the same fields, so the selector does not
 * change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWrapper5 implements BinaryOperation {

    public final int selector;
    public final MeasureUiState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final MeasureOptions options;
    public final UnaryAction valueAction;
    public final Action firstAction;
    public final Action secondAction;
    public final Action thirdAction;
    public final Action fourthAction;
    public final Action fifthAction;
    public final Action sixthAction;
    public final MeasureCallbacks callbacks;
    public final MeasureStyle style;
    /**
     * The caller's changed flags; invoke sets bit 0 on a local copy before spreading them, and the
     * stored value itself never changes.
     */
    public final int changedFlags;

    /**
     * The selector comes last in the parameter list, right after changedFlags, so swapping the two
     * int arguments at a call site would still compile yet change both values.
     */
    public ComposeLambdaWrapper5(MeasureUiState state, boolean readOnly, boolean enabled, MeasureOptions options, UnaryAction valueAction, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, Action sixthAction, MeasureCallbacks callbacks, MeasureStyle style, int changedFlags, int selector) {
        this.selector = selector;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.options = options;
        this.valueAction = valueAction;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.callbacks = callbacks;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Unit unit = UnitValue.INSTANCE;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is only unboxed, which throws on null, and its value is
                // ignored. The flags passed on are the stored ones with bit 0 set; for example,
                // changedFlags 6 become 7 before ChangedFlags.spreadBits maps them.
                int spreadBits = ChangedFlags.spreadBits(i2 | 1);
                // The Composer comes from the first argument of invoke, so the same captured
                // values can be replayed into different Composers.
                MeasureScreenKt.showMeasureContent(this.state, this.readOnly, this.enabled, this.options, this.valueAction, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.callbacks, this.style, composer, spreadBits);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits2 = ChangedFlags.spreadBits(i2 | 1);
                MeasureScreenKt.showMeasureContent(this.state, this.readOnly, this.enabled, this.options, this.valueAction, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.callbacks, this.style, composer2, spreadBits2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits3 = ChangedFlags.spreadBits(i2 | 1);
                MeasureScreenKt.showMeasureContent(this.state, this.readOnly, this.enabled, this.options, this.valueAction, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.callbacks, this.style, composer3, spreadBits3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits4 = ChangedFlags.spreadBits(i2 | 1);
                MeasureScreenKt.showMeasureContent(this.state, this.readOnly, this.enabled, this.options, this.valueAction, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.callbacks, this.style, composer4, spreadBits4);
                return unit;
            // Values other than 0 to 3 land here and still make the identical call.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits5 = ChangedFlags.spreadBits(i2 | 1);
                MeasureScreenKt.showMeasureContent(this.state, this.readOnly, this.enabled, this.options, this.valueAction, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.callbacks, this.style, composer5, spreadBits5);
                return unit;
        }
    }
}
