/*
 * Adapts a two-argument call into a call to StringUtils2.renderCommunityRoot, passing on the view
 * model, content lambda, both suppliers and both callbacks captured at construction. The first
 * argument is cast to Composer and the second to Number. The mode chosen at construction decides
 * how the render runs: mode 0 runs it only when composer.shouldExecute agrees, and any other mode
 * runs it every time with flags from BitOps.spreadBits(1). Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColumnsRenderer implements Function2 {

    /**
     * Selects the branch in invoke: 0 means a gated render, and any other value means an
     * unconditional render.
     */
    public final int mode;
    public final CommunityPublishViewModel context;
    public final ComposableLambda source;
    public final Supplier first;
    public final Supplier second;
    public final Function1 transform;
    public final Function2 next;

    public ColumnsRenderer(CommunityPublishViewModel viewModel, ComposableLambda content, Supplier firstSupplier, Supplier secondSupplier, Function1 transform, Function2 next) {
        // This constructor always produces the gated mode-0 renderer.
        this.mode = 0;

        this.context = viewModel;
        this.source = content;
        this.first = firstSupplier;
        this.second = secondSupplier;

        this.transform = transform;
        this.next = next;
    }

    /**
     * Here the caller picks the mode. Any value other than 0 falls into the unconditional
     * branches.
     */
    public ColumnsRenderer(CommunityPublishViewModel viewModel, ComposableLambda content, Supplier firstSupplier, Supplier secondSupplier, Function1 transform, Function2 next, int i, int mode) {
        this.mode = mode;
        this.context = viewModel;
        this.source = content;
        this.first = firstSupplier;
        this.second = secondSupplier;
        this.transform = transform;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Passes the low bit of the int, and whether its low two bits differ from 2, to
                // shouldExecute. For example, 2 gives (0, false), 3 gives (1, true) and 0 gives
                // (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    StringUtils2.renderCommunityRoot(context, this.source, this.first, this.second, this.transform, this.next, composer, 0);
                } else {
                    // When rendering is declined, the composer skips the rest of the current
                    // group.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int spreadBits = BitOps.spreadBits(1);
                StringUtils2.renderCommunityRoot(this.context, this.source, this.first, this.second, this.transform, this.next, composer2, spreadBits);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int spreadBits2 = BitOps.spreadBits(1);
                StringUtils2.renderCommunityRoot(this.context, this.source, this.first, this.second, this.transform, this.next, composer3, spreadBits2);
                return unit;
        }
    }
}
