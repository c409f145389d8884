/*
 * Column content lambda that draws status texts from a PortraitResult, with the variant choosing
 * between two layouts. Variant 0 draws one line that begins with the number of items. Any other
 * variant draws a fixed note, then a formatted name and a status line for each entry.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import java.util.ArrayList;

public final class RecordComparisonContent
        implements ThreeArgFunction {
    public final int variant;
    public final PortraitResult state;

    public RecordComparisonContent(PortraitResult state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit t = Unit.INSTANCE;
        PortraitResult state = this.state;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (variant) {
            case 0:
                columnScope.getClass();
                // Drawing happens only when composer.W accepts the low changed bits; otherwise
                // composer.Z is called and nothing is drawn. For intValue 16, (16 & 17) == 16, so
                // W receives 0 and false.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String str = Strings.concatIntStrings(state.items.size(), "", " 份填写时的记录，可以在「查看填写记录」里核对。");
                    SectionStyles.drawStatusText(0, 2, composer, str, false);
                } else {
                    composer.Z();
                }
                return t;

            default:
                columnScope.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String str3 = "这是个人记录之间的比较，不用于判断身体是否正常。";
                    SectionStyles.drawStatusText(6, 2, composer, str3, false);
                    ArrayList items = state.entries;
                    int size = items.size();

                    for(int i = 0; i < size; i++) {
                        TimedEntry item = (TimedEntry) items.get(i);
                        String str = DurationFormat.format(item.name);
                        SectionStyles.drawStatusText(48, 0, composer, str, false);
                        String description = item.description;
                        // Only NOT_COMPARABLE and INSUFFICIENT map to messages. Any other
                        // description passes an empty string, which is still drawn as its own
                        // status line.
                        String str2 = description.equals("NOT_COMPARABLE") ? "记录条件不同，暂不能比较" :
                                description.equals("INSUFFICIENT") ? "比较依据尚不充分" : "";
                        SectionStyles.drawStatusText(0, 2, composer, str2, false);
                    }
                } else {
                    composer.Z();
                }
                return t;
        }
    }
}
