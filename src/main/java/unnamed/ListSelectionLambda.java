/*
 * Forwards a Boolean to the holder's bulk selection for the stored list; both tag branches make
 * the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ListSelectionLambda implements Function1 {
    public final int tag;
    public final DiaryRepositoryHolder holder;
    public final ArrayList list;

    public ListSelectionLambda(DiaryRepositoryHolder holder, ArrayList list, int tag) {
        this.tag = tag;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        ArrayList selected = this.list;
        DiaryRepositoryHolder holder = this.holder;
        // value must be a Boolean: null fails on unboxing, and any other type throws on the cast.
        boolean checked = ((Boolean) value).booleanValue();

        switch (tag) {
            case 0:
                holder.applyBulkSelection(selected, checked);
                return unit;
            default:
                holder.applyBulkSelection(selected, checked);
                return unit;
        }
    }
}
