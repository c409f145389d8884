/*
 * Keeps a shared list of start events, and a flag for whether that list is non-empty, up to date
 * as a flow emits kf4 events. switchIndex chooses which family of event types is recognised. In
 * each family one type adds the event itself, and one or two other types remove the event held in
 * their a field. After every emission, recognised or not, hasItems is set to whether the list has
 * any element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;

public final class ListStateUpdater implements FlowCollector {
    public final int switchIndex;
    public final ArrayList items;
    public final MutableState hasItems;

    public ListStateUpdater(ArrayList items, MutableState hasItems, int switchIndex) {
        this.switchIndex = switchIndex;
        this.items = items;
        this.hasItems = hasItems;
    }

    /**
     * item must be a kf4, otherwise the cast throws ClassCastException. Returns Unit.INSTANCE
     * without suspending.
     */
    @Override
    public final Object emit(Object item, Continuation continuation) {
        final int switchIndexV = this.switchIndex;
        Unit result = Unit.INSTANCE;
        MutableState hasItemsV = this.hasItems;
        ArrayList itemsV = this.items;

        switch (switchIndexV) {
            case 0: {
                kf4 obj2 = (kf4) item;
                if (obj2 instanceof l62) {
                    itemsV.add(obj2);
                } else if (obj2 instanceof m62) {
                    // ArrayList.remove(Object) drops only the first equal element and does nothing
                    // when none matches. For example, adding an l62 and then receiving an m62
                    // whose a is that l62 leaves the list empty and hasItems false.
                    itemsV.remove(((m62) obj2).a);
                }
                // XOR with true negates isEmpty(), so the flag is true exactly when at least one
                // event remains.
                hasItemsV.setValue(itemsV.isEmpty() ^ true);
                return result;
            }
            case 1: {
                kf4 obj2 = (kf4) item;
                if (obj2 instanceof t72) {
                    itemsV.add(obj2);
                } else if (obj2 instanceof u72) {
                    itemsV.remove(((u72) obj2).a);
                } else if (obj2 instanceof s72) {
                    itemsV.remove(((s72) obj2).a);
                }
                hasItemsV.setValue(itemsV.isEmpty() ^ true);
                return result;
            }
            case 2: {
                kf4 obj2 = (kf4) item;
                if (obj2 instanceof rq2) {
                    itemsV.add(obj2);
                } else if (obj2 instanceof sq2) {
                    itemsV.remove(((sq2) obj2).a);
                }
                hasItemsV.setValue(itemsV.isEmpty() ^ true);
                return result;
            }
            default: {
                kf4 obj2 = (kf4) item;
                if (obj2 instanceof fb7) {
                    itemsV.add(obj2);
                } else if (obj2 instanceof gb7) {
                    itemsV.remove(((gb7) obj2).a);
                } else if (obj2 instanceof eb7) {
                    itemsV.remove(((eb7) obj2).a);
                }
                hasItemsV.setValue(itemsV.isEmpty() ^ true);
                return result;
            }
        }
    }
}
