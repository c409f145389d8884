/*
 * Supplies the bodies of three column sections for a report's details, chosen by mode. Mode 0
 * shows a hint, then the usage items. Mode 1 shows the other items. Any other mode shows a hint,
 * then an untimed-items group and an uncounted-rows group, each only when its list is non-empty.
 * Every branch draws only when composer.W returns true for the change mask, and calls composer.Z
 * instead otherwise.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import java.util.ArrayList;

public final class DeviceInfoSection implements cy2 {
    public final int mode;
    public final ReportDetails state;

    public DeviceInfoSection(ReportDetails reportDetails, int mode) {
        this.mode = mode;
        this.state = reportDetails;
    }

    @Override
    public final Object d(Object receiver, Object composerObj, Object changedObj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ReportDetails reportDetails = this.state;
        ColumnScope columnScope = (ColumnScope) receiver;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                columnScope.getClass();
                // The second argument is false only when bits 0 and 4 of changed are exactly 16;
                // for example changed 16 gives false and 17 gives true.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    DeviceDetailScreen.HintText("\u5404\u9879\u53ef\u80fd\u6765\u81ea\u540c\u4e00\u6b21\u64cd\u4f5c\uff0c\u4e0d\u76f8\u52a0\u4e3a\u4f7f\u7528\u603b\u6b21\u6570\u3002", null, false, composer, 6, 6);
                    // The report's list fields are cast to ArrayList, so each must hold an
                    // ArrayList or this throws ClassCastException.
                    ReportScreens2.renderItemList((ArrayList) reportDetails.usageItems, LayoutNodes.usageRow, composer, 48);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                columnScope.getClass();
                if (composer2.W(changed2 & 1, (changed2 & 17) != 16)) {
                    ReportScreens2.renderItemList((ArrayList) reportDetails.otherItems, LayoutNodes.otherRow, composer2, 48);
                } else {
                    composer2.Z();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Integer) changedObj).intValue();
                columnScope.getClass();
                if (composer3.W(changed3 & 1, (changed3 & 17) != 16)) {
                    DeviceDetailScreen.HintText("\u4ee5\u4e0b\u4fe1\u606f\u6765\u81ea\u5168\u90e8\u5df2\u52a0\u8f7d\u8bb0\u5f55\uff0c\u4e0d\u9650\u4e8e\u4e0a\u65b9\u9009\u62e9\u7684\u65e5\u671f\u3002", null, false, composer3, 6, 6);
                    ArrayList untimedItems = (ArrayList) reportDetails.untimedItems;
                    ArrayList uncountedRows = (ArrayList) reportDetails.uncountedRows;
                    // Both arms call composer3.f0, with different keys, and the single q(false)
                    // after the if/else matches whichever one ran. Any new arm must keep that
                    // one-to-one pairing.
                    if (!untimedItems.isEmpty()) {
                        composer3.f0(892977219);
                        HealthReportUiKt.showBodyText("\u65f6\u95f4\u5c1a\u4e0d\u6e05\u695a\u7684\u64cd\u4f5c", composer3, 6);
                        ReportScreens2.renderItemList((ArrayList) reportDetails.untimedItems, LayoutNodes.untimedRow, composer3, 48);
                    } else {
                        composer3.f0(888332055);
                    }
                    composer3.q(false);
                    if (!uncountedRows.isEmpty()) {
                        composer3.f0(893180207);
                        HealthReportUiKt.showBodyText("\u672a\u8ba1\u4f5c\u8bbe\u5907\u6267\u884c\u7684\u4fe1\u606f", composer3, 6);
                        // A second f0/q(false) pair wraps the row loop and sits inside the outer
                        // pair opened just above.
                        composer3.f0(-1772300295);
                        int size = uncountedRows.size();
                        int i = 0;
                        // The size is read once before the loop and rows are fetched by index;
                        // each row must be a DetailRow or the cast throws.
                        while (i < size) {
                            Object obj = uncountedRows.get(i);
                            i++;
                            DetailRow detailRow = (DetailRow) obj;
                            DeviceDetailScreen.InfoRow(detailRow.label, detailRow.value, false, composer3, 0, 4);
                        }
                        composer3.q(false);
                        // The closing title is drawn only when at least one uncounted row exists,
                        // after all the rows.
                        DeviceDetailScreen.TitleText("\u8bf7\u6c42\u56de\u5e94\u3001\u5df2\u6709\u8bb0\u5f55\u540c\u6b65\u548c\u542b\u4e49\u5f85\u786e\u8ba4\u7684\u62a5\u544a\uff0c\u90fd\u4e0d\u80fd\u8bc1\u660e\u65b0\u5b8c\u6210\u4e00\u6b21\u6d4b\u91cf\u3002", null, composer3, 6, 2);
                    } else {
                        composer3.f0(888332055);
                    }
                    composer3.q(false);
                } else {
                    composer3.Z();
                }
                return unit;
        }
    }
}
