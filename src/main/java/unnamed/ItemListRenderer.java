/*
 * Renders a list of items inside a column scope through a three-argument function that receives
 * the scope, a Composer and an Integer flag word. Variant 0 walks the list, draws a row for each
 * ListItemData and puts a divider before every row after the first, remembering a callback per
 * item that ties it to the shared ListState. Any other variant wraps a new variant-0 instance with
 * the same list, flag and state in a remembered lambda and passes it to showTitledContent, so the
 * titled container's body is that row list. Both variants skip their group when shouldExecute
 * declines.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ItemListRenderer implements ThreeArgFunction {
    // Selects between rendering the item rows and wrapping them in a titled container.
    public final int variant;
    /**
     * Elements are cast to ListItemData during iteration, so any other element type fails with
     * ClassCastException.
     */
    public final ArrayList items;
    /**
     * Negated before it reaches each row: true passes false, false passes true.
     */
    public final boolean selectable;
    /**
     * Captured with each item in the remembered row callback.
     */
    public final ListState listState;

    /**
     * Parameter order (list, flag, state, variant) differs from field order, and the wrapping
     * variant relies on it when it constructs variant 0.
     */
    public ItemListRenderer(ArrayList arrayList, boolean z, ListState listState, int i) {
        this.variant = i;
        this.items = arrayList;
        this.selectable = z;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope;
        Composer composer;
        int intValue;
        int i2 = this.variant;
        Unit unit2 = Unit.INSTANCE;
        ListState listState = this.listState;
        boolean z3 = this.selectable;
        ArrayList arrayList = this.items;
        switch (i2) {
            case 0:
                columnScope = (ColumnScope) obj;
                composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                // The scope is otherwise unused; getClass only throws NullPointerException if it
                // is null.
                columnScope.getClass();
                // The mask 17 tests bits 0 and 4: 16 gives false (skip), while 17 or 0 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    int size = arrayList.size();
                    int index = 0;
                    int position = 0;
                    // Indexed loop with the size read once, so an empty list draws nothing.
                    while (position < size) {
                        Object next = arrayList.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // The index only goes negative after an int overflow, which is reported
                        // through throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        ListItemData listItemData = (ListItemData) next;
                        // Rows after the first are separated by a divider.
                        if (index > 0) {
                            composer.startReplaceGroup(-1540829125);
                            Divider2.Divider(null, 0.0f, DividerColor.warningColor, composer, 384, 3);
                        } else {
                            composer.startReplaceGroup(-530408745);
                        }
                        composer.endGroup(false);
                        String str2 = listItemData.title;
                        String str3 = listItemData.subtitle;
                        boolean selected = listItemData.selected;
                        boolean z2 = !z3;
                        // The non-short-circuit | makes sure both changed checks run. The callback
                        // is rebuilt when either value changed or when nothing is remembered yet
                        // (the sharedCache sentinel).
                        boolean changed = composer.changed(listState) | composer.changed(listItemData);
                        Object obj4 = composer.rememberedValue();
                        if (changed || obj4 == SharedCacheHolder.sharedCache) {
                            obj4 = new RetryAction(19, listState, listItemData);
                            composer.updateRememberedValue(obj4);
                        }
                        Function1 function1 = (Function1) obj4;
                        ListRow.Row(0, function1, composer, str2, str3, selected, z2);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            default:
                columnScope = (ColumnScope) obj;
                composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The remembered lambda is keyed by this constant and holds a new variant-0
                    // renderer sharing this instance's list, flag and state.
                    ActionButton3.showTitledContent(null, null, ComposableLambdas.rememberLambda(1559900619, new ItemListRenderer(arrayList, z3, listState, 0), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
