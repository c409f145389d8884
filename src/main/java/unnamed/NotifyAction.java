/*
 * A placement block that places two lists of items through one painter. kind selects the element
 * type: 0 treats both lists as LazyPageItem, and any other value treats them as PlaceableItem. A
 * list holding another type fails with ClassCastException at the cast. In both branches the
 * painter's isApplying flag stays raised for the whole pass, and every item of the first list is
 * placed before any item of the second. The shared state is read after placement.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class NotifyAction implements SuspendFunction1 {
    public final int kind;
    public final MutableState stateHolder;
    public final ArrayList firstListeners;
    public final List secondListeners;

    public NotifyAction(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
        this.firstListeners = arrayList;
        this.secondListeners = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List secondListeners = this.secondListeners;
        ArrayList firstListeners = this.firstListeners;
        ValueProvider3 stateHolder = this.stateHolder;
        Unit unit = Unit.INSTANCE;
        PlaceableOffsetPainter painter = (PlaceableOffsetPainter) obj;
        switch (kind) {
            case 0:
                // isApplying is true only while children are placed, and it is reset before the
                // state read.
                painter.isApplying = true;
                int size = firstListeners.size();
                // Each list's size is read once before its loop starts.
                for (int i = 0; i < size; i++) {
                    ((LazyPageItem) firstListeners.get(i)).placeChildren(painter);
                }
                int size2 = secondListeners.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyPageItem) secondListeners.get(i2)).placeChildren(painter);
                }
                painter.isApplying = false;
                stateHolder.getValue();
                return unit;
            default:
                painter.isApplying = true;
                int size3 = firstListeners.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((PlaceableItem) firstListeners.get(i3)).placeChildren(painter);
                }
                int size4 = secondListeners.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((PlaceableItem) secondListeners.get(i4)).placeChildren(painter);
                }
                painter.isApplying = false;
                stateHolder.getValue();
                return unit;
        }
    }
}
