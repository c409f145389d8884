/*
 * Composable body for a scrollable text field. Each invocation builds a height-limited modifier,
 * and a line-limited one when needed, then picks a selection offset from a packed selection long.
 * It wraps that offset in a vertical or horizontal scroll layout chosen by the cached orientation,
 * chains the captured modifiers around it and applies overscroll. Finally it renders a
 * TextFieldFrame whose content lambda receives the remaining captured state. layoutCache carries
 * previousSelection between calls, so the chosen offset depends on the prior invocation.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollableListContent implements BinaryOperation {
    public final TextLook textStyle;
    public final ScrollValueState scrollState;
    public final int minLines;
    public final int maxLines;
    public final boolean multiline;
    public final ScrollController layoutCache;
    /**
     * Source of the packed selection and of the text shown; read at the start of every invoke.
     */
    public final Payload measuredSize;
    public final TextTransform resolver;
    public final Modifier leadingModifier;
    public final Modifier middleModifier;
    public final Modifier trailingModifier;
    public final Modifier extraModifier;
    public final CallbackRunner3 overscroll;
    public final ChartState callbacks;
    public final boolean reverseLayout;
    public final TextColors colors;
    public final CoroutineScope shape;
    public final UnaryCallback onAction;
    public final OffsetTranslator insets;
    public final Density2 density;

    public ScrollableListContent(TextLook textStyle, ScrollValueState scrollState, int minLines, int maxLines,
                                  boolean multiline, ScrollController layoutCache, Payload measuredSize, TextTransform resolver,
                                  Modifier leadingModifier, Modifier middleModifier, Modifier trailingModifier, Modifier extraModifier,
                                  CallbackRunner3 overscroll, ChartState callbacks, boolean reverseLayout,
                                  TextColors colors, CoroutineScope shape, UnaryCallback onAction,
                                  OffsetTranslator insets, Density2 density) {
        this.textStyle = textStyle;
        this.scrollState = scrollState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.multiline = multiline;
        this.layoutCache = layoutCache;
        this.measuredSize = measuredSize;
        this.resolver = resolver;
        this.leadingModifier = leadingModifier;
        this.middleModifier = middleModifier;
        this.trailingModifier = trailingModifier;
        this.extraModifier = extraModifier;
        this.overscroll = overscroll;
        this.callbacks = callbacks;
        this.reverseLayout = reverseLayout;
        this.colors = colors;
        this.shape = shape;
        this.onAction = onAction;
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Payload measuredSize = this.measuredSize;
        long selection = measuredSize.selection;
        var composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // When the composer reports no need to run, the group is skipped and nothing below is
        // emitted.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitResult.INSTANCE;
        }
        var scrollState2 = scrollState;
        float desiredHeight = ((DpValue) scrollState2.viewportSize.getValue()).value;
        // A viewport height of 0 leaves the maximum unbounded as NaN: a height of 120 gives a
        // range of 120 to 120, while 0 gives 0 to NaN.
        float maxHeight = DpValue.isEqual(desiredHeight, 0.0f) ? Float.NaN : desiredHeight;
        Modifier mod = SizeModifiers.heightRange(EmptyModifier.INSTANCE, desiredHeight, maxHeight);
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        ReportDateResolver.checkLineBounds(minLines, maxLines);
        TextLook textStyleState = textStyle;
        // The line-limit element is added only for multiline fields whose bounds differ from the
        // default of 1 to Integer.MAX_VALUE; single-line fields never get it.
        if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && multiline) {
            mod = mod.then(new LineLimitElement(textStyleState, minLines, maxLines));
        }
        boolean scrollChanged = composer.changed(scrollState2);
        Object remembered = composer.rememberedValue();
        // The callback is rebuilt when scrollState changes or when the slot still holds the empty
        // sentinel, so it stays bound to the current state.
        if (scrollChanged || remembered == SharedCacheHolder.sharedCache) {
            remembered = new DelegatingTask2(19, scrollState2);
            composer.updateRememberedValue(remembered);
        }
        ValueProvider scrollStateCallback = (ValueProvider) remembered;
        ScrollController layoutCache = this.layoutCache;
        ScrollAxis orientation = (ScrollAxis) layoutCache.orientationState.getValue();
        // Pick the selection offset that differs from the previously seen selection.
        int offset = (int) (selection >> 32);
        long previous = layoutCache.previousSelection;
        // Selection packs two ints in its high and low 32 bits. If the previous selection had high
        // 3 and low 5, a new selection with high 3 and low 7 gives offset 7, while a new high of 4
        // gives offset 4.
        if (offset == (int) (previous >> 32)) {
            offset = (int) (selection & 0xffffffffL);
            if (offset == (int) (0xffffffffL & previous)) {
                offset = TextSpans.end(selection);
            }
        }
        // Stored only after the comparison, so the next call compares against this selection.
        layoutCache.previousSelection = selection;
        AnnotatedText text = measuredSize.text;
        TransformResult displayText = Transforms.apply(resolver, text);
        Modifier listModifier;
        // Ordinal 0 selects the vertical layout and 1 the horizontal one; any other ordinal
        // reaches noBranchMatched and returns null.
        switch (orientation.ordinal()) {
            case 0:
                listModifier = new VerticalScrollLayout(layoutCache, offset, displayText, scrollStateCallback);
                break;
            case 1:
                listModifier = new HorizontalScrollLayout(layoutCache, offset, displayText, scrollStateCallback);
                break;
            default:
                Unreachable.noBranchMatched();
                return null;
        }
        // The order of the then calls fixes the modifier order: the scroll layout first, then the
        // leading and middle modifiers, the text style, and the trailing and extra modifiers.
        Modifier chain = BackgroundModifiers.withDefaultBackground(Key3.wrap(mod)).then(listModifier);
        chain = chain.then(leadingModifier);
        chain = chain.then(middleModifier);
        chain = chain.then(new TextStyleElement(textStyleState));
        chain = chain.then(trailingModifier);
        Modifier sizeModifier = chain.then(extraModifier);
        CallbackRunner3 overscroll2 = overscroll;
        // The same overscroll object is applied here and handed to TextFieldBody, so both work
        // with one instance.
        Modifier framedModifier = SettlementHelper.overscroll(sizeModifier, overscroll2);
        var content = ComposableLambdas.lambda(1412697320, new TextFieldBody(callbacks, scrollState2, reverseLayout, colors, shape, onAction, measuredSize, insets, density, overscroll2, maxLines), composer);
        TextFieldFrame.render(framedModifier, content, composer, 48);
        return UnitResult.INSTANCE;
    }
}
