/*
 * Holds the arguments of one FlowRunner.render call, so that invoking it with a Composer renders
 * that content again. The anchor timestamp and offset, the undo and dismiss handlers, and the
 * style and interaction objects are fixed at construction; only the Composer comes from invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ContentCallbackWrapper implements BinaryOperation {
    public final long $anchorOffset;
    public final Long $anchorTimestamp;
    public final DateFormatter $colorScheme;
    public final IndicationHolder $colors;
    public final ComposeState $interaction;
    public final ShapeRange $shape;
    public final HeartRateRepository $typography;
    public final Action1 $onDismiss;
    public final Action1 $onUndo;

    public ContentCallbackWrapper(Long l, long j, Action1 onUndo, Action1 onDismiss, HeartRateRepository heartRateRepository, ShapeRange shapeRange, DateFormatter colorScheme, IndicationHolder indicationHolder, ComposeState composeState, int i) {
        this.$anchorTimestamp = l;
        this.$anchorOffset = j;
        this.$onUndo = onUndo;
        this.$onDismiss = onDismiss;
        this.$typography = heartRateRepository;
        this.$shape = shapeRange;
        this.$colorScheme = colorScheme;
        this.$colors = indicationHolder;
        this.$interaction = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. The flags are computed from the constant 1 rather
        // than from anything the caller passes.
        int i = RequestHandle3.updateChangedFlags(1);
        FlowRunner.render(this.$anchorTimestamp, this.$anchorOffset, this.$onUndo, this.$onDismiss, this.$typography, this.$shape, this.$colorScheme, this.$colors, this.$interaction, composer, i);
        return Unit.INSTANCE;
    }
}
