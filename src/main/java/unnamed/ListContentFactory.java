/*
 * Compose content lambdas for choosing one number from items, selected by kind. Kind 0 fills a
 * column with a text built from the first and last numbers, followed by a row. The row's content
 * is a kind-1 copy of this factory sharing the same items, handler and options. Kind 1 emits one
 * item per number, each with a click action bound to that number.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListContentFactory implements cy2 {
    public final int kind;
    public final List8 options;
    public final StateHandler content;
    public final List items;

    public ListContentFactory(List list, StateHandler removeCallback, List8 options, int i) {
        this.kind = i;
        this.items = list;
        this.content = removeCallback;
        this.options = options;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Content is emitted unless bit 4 of the flags is set while bit 0 is clear; in
                // that case Z() is called instead.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    Map map = StringProvider.directoryLabels;
                    // Reads the first and last items as the window bounds; for [3, 7] these are 3
                    // and 7.
                    String describeRetestWindow = StringProvider.describeRetestWindow(((Number) CollectionUtils.first(this.items)).intValue(), ((Number) CollectionUtils.last(this.items)).intValue());
                    ColorProvider colorProvider = TextStyles.body;
                    long j = ColorTokens2.onPrimaryColor;
                    ComposeStyles.StyledTextField(describeRetestWindow, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, colorProvider, composer, 384, 12582912, 131066);
                    // Spacings of 8 and 4 are used for the row's two arrangements.
                    uy arrangeElement = new uy(8.0f, true, new cu(2));
                    uy arrangeElement2 = new uy(4.0f, true, new cu(2));
                    ListContentFactory listContentFactory = new ListContentFactory(this.items, this.content, this.options, 1);
                    Surface2.row(null, arrangeElement, arrangeElement2, null, 0, 0, ComposeSupport2.rememberLambda(-639598491, listContentFactory, composer), composer, 1573296, 57);
                } else {
                    composer.Z();
                }
                return unit;
            default:
                WeightModifierScope weightModifierScope = (WeightModifierScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        int value = ((Number) iterator.next()).intValue();
                        Map map2 = StringProvider.directoryLabels;
                        String label = TextFormat.concat(value, "", "");
                        // The click action is rebuilt when the handler or the current value
                        // changed, or when the slot holds the sentinel, so each number keeps its
                        // own BatteryTask.
                        boolean H = composer2.g(this.content) | composer2.e(value);
                        Object T = composer2.T();
                        if (H || T == SharedCacheHolder.sharedCache) {
                            T = new BatteryTask(this.content, value, 1);
                            composer2.o0(T);
                        }
                        // Every item is disabled while options.submitting is true.
                        HealthTab2.item(label, (Callback2) T, null, !this.options.submitting, false, false, composer2, 0, 116);
                    }
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
