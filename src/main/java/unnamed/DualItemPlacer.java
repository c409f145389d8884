/*
 * Places the first two measured items of a list next to each other, separated by offset. Branch 0
 * puts item 1 to the right at x = item 0's width + offset; for example, width 40 and offset 8 give
 * x 48. Any other branch puts item 1 below at y = height + offset. The list needs at least two
 * items.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class DualItemPlacer implements SuspendFunction1 {
    public final int branch;
    public final ArrayList items;
    public final int offset;

    public DualItemPlacer(ArrayList itemList, int offset, int branch) {
        this.branch = branch;
        this.items = itemList;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object receiver) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        ArrayList itemList = this.items;
        PlaceableOffsetPainter scope = (PlaceableOffsetPainter) receiver;
        switch (i) {
            case 0:
                PlaceableOffsetPainter.placeAt(scope, (Placeable) itemList.get(0), 0, 0);
                scope.placeAtWithAlpha((Placeable) itemList.get(1), ((Placeable) itemList.get(0)).width + offset, 0, 0.0f);
                break;
            default:
                PlaceableOffsetPainter.placeAt(scope, (Placeable) itemList.get(0), 0, 0);
                scope.placeAtWithAlpha((Placeable) itemList.get(1), 0, ((Placeable) itemList.get(0)).height + offset, 0.0f);
                break;
        }
        return unit;
    }
}
