/*
 * Takes argument 0 as an object and argument 1 as a BinaryOperation, and passes both to
 * measurePolicy.apply; the other render parameters are unused.
 */
package unnamed;

public final class SetValueOperation extends LuminanceSource {
    public static final SetValueOperation DEFAULT = new SetValueOperation(0, 2, 1);

    @Override
    public final void render(MeasureArgs args, ListUpdateListener measurePolicy, SlotTable intrinsicMeasurePolicy, Applier slots, PagedListSource rememberCompositionContext) {
        Object modifier = args.getObject(0);
        BinaryOperation x = (BinaryOperation) args.getObject(1);

        measurePolicy.apply(x, modifier);
    }

    public SetValueOperation(int e0, int e2, int kind) {
        super(e0, e2, kind);
    }
}
