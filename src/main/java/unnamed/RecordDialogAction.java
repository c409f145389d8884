/*
 * Three-argument function object whose int id picks one of seventeen bodies. Most bodies take a
 * scope, a Composer and an Integer of change flags, draw fixed Chinese hint text, titles, text
 * fields, subtitles or a footer, and return Unit. Ids 11 to 14 instead take a MeasureScope, a
 * Measurable and Constraints, and return a layout result for one child with a trimmed height or
 * widened width. The id is fixed at construction, so callers must pass arguments of the types that
 * branch casts to, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.List;

public final /* synthetic */ class RecordDialogAction implements Function3 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ RecordDialogAction(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                // getClass on the scope throws on null; the scope is not otherwise used.
                columnScope.getClass();
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 together
                // differ from exactly 16. For example, i=16 gives (0, false) and i=17 gives (1,
                // true). When it returns false, skipToGroupEnd is called and nothing is drawn in
                // this pass. Every content branch below repeats the same check.
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    // A section title followed by a hint that carries a padding modifier built on
                    // EmptyModifier.
                    SleepScreenKt.sectionTitle("记录时间未能确认", composer, 6);
                    DeviceDetailScreen.HintText("这些记录暂不计入日历和趋势。", Healthkeeper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ScrollAdjuster scrollAdjuster = (ScrollAdjuster) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                scrollAdjuster.getClass();
                if (composer2.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    // Draws a styled text field with fixed flag integers and no modifier, style or
                    // colors supplied.
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer3.shouldExecute(i3 & 1, (i3 & 0x11) != 16)) {
                    // Two hint lines about record sources in the account, drawn in this order in
                    // the column.
                    DeviceDetailScreen.HintText("来源用于区分账号中记录的来处。添加时间是来源登记的时间，不是健康测量时间。", null, false, composer3, 6, 6);
                    DeviceDetailScreen.HintText("这里不能确认具体是哪块手表。已添加来源，也不代表已有记录保存。", null, false, composer3, 6, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int i4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer4.shouldExecute(i4 & 1, (i4 & 0x11) != 16)) {
                    // Three fixed lines about revoking an authorization. Each is drawn as
                    // full-width styled text with the same color, packed size and layout values,
                    // and the list order decides the display order.
                    for (String str : (List<String>) MembershipOrderUiKt.listOf(new String[]{"不再通过此授权保存新记录", "已保存的记录仍保留", "撤销后暂时无法恢复"})) {
                        ComposeStyles.StyledTextField(str, Healthkeeper.paddingSymmetric(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 4.0f, 1), ButtonStyleDefaults.textColor, ReportUtils.packInt(14), null, null, 0L, new TextLayout2(3), ReportUtils.packInt(23), 0, false, 0, 0, null, null, composer4, 25008, 48, 259048);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ScrollAdjuster scrollAdjuster2 = (ScrollAdjuster) obj;
                Composer composer5 = (Composer) obj2;
                int i5 = ((Integer) obj3).intValue();
                scrollAdjuster2.getClass();
                if (composer5.shouldExecute(i5 & 1, (i5 & 0x11) != 16)) {
                    // Same text field call as id 1, but with packed values 16 and 24, emphasized
                    // weight and TextLayout2(3).
                    ComposeStyles.StyledTextField("", null, 0L, ReportUtils.packInt(16), FontWeight.emphasized, null, 0L, new TextLayout2(3), ReportUtils.packInt(24), 0, false, 0, 0, null, null, composer5, 1597446, 48, 258990);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int i6 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer6.shouldExecute(i6 & 1, (i6 & 0x11) != 16)) {
                    // A hint and a title stacked in the column; the title says that viewing
                    // records does not start or stop watch measurement.
                    DeviceDetailScreen.HintText("", null, false, composer6, 6, 6);
                    DeviceDetailScreen.TitleText("查看记录不会启动或停止手表测量。", null, composer6, 6, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ScrollAdjuster scrollAdjuster3 = (ScrollAdjuster) obj;
                Composer composer7 = (Composer) obj2;
                int i7 = ((Integer) obj3).intValue();
                scrollAdjuster3.getClass();
                if (composer7.shouldExecute(i7 & 1, (i7 & 0x11) != 16)) {
                    // Ids 6 through 10 all make this same subtitle call with identical arguments.
                    DeviceDetailScreen.SubtitleText("", composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ScrollAdjuster scrollAdjuster4 = (ScrollAdjuster) obj;
                Composer composer8 = (Composer) obj2;
                int i8 = ((Integer) obj3).intValue();
                scrollAdjuster4.getClass();
                if (composer8.shouldExecute(i8 & 1, (i8 & 0x11) != 16)) {
                    DeviceDetailScreen.SubtitleText("", composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ScrollAdjuster scrollAdjuster5 = (ScrollAdjuster) obj;
                Composer composer9 = (Composer) obj2;
                int i9 = ((Integer) obj3).intValue();
                scrollAdjuster5.getClass();
                if (composer9.shouldExecute(i9 & 1, (i9 & 0x11) != 16)) {
                    DeviceDetailScreen.SubtitleText("", composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ScrollAdjuster scrollAdjuster6 = (ScrollAdjuster) obj;
                Composer composer10 = (Composer) obj2;
                int i10 = ((Integer) obj3).intValue();
                scrollAdjuster6.getClass();
                if (composer10.shouldExecute(i10 & 1, (i10 & 0x11) != 16)) {
                    DeviceDetailScreen.SubtitleText("", composer10, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ScrollAdjuster scrollAdjuster7 = (ScrollAdjuster) obj;
                Composer composer11 = (Composer) obj2;
                int i11 = ((Integer) obj3).intValue();
                scrollAdjuster7.getClass();
                if (composer11.shouldExecute(i11 & 1, (i11 & 0x11) != 16)) {
                    DeviceDetailScreen.SubtitleText("", composer11, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                measureScope.getClass();
                measurable.getClass();
                // The child is measured with the incoming constraints unchanged.
                Placeable placeable = measurable.measure(constraints.value);
                int inset = measureScope.roundToPx(40.0f);
                int i12 = placeable.height;
                // Clamping keeps the inset no larger than the child height, so the reported height
                // never goes negative. If 40 rounds to 40 px, a 100 px child reports 60, and a 30
                // px child reports 0 with an inset of 30.
                if (inset > i12) {
                    inset = i12;
                }
                return measureScope.layout(placeable.width, i12 - inset, EmptyMap.INSTANCE, new OffsetPlacement(inset, 2, placeable));
            case 12:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                measureScope2.getClass();
                measurable2.getClass();
                Placeable placeable2 = measurable2.measure(constraints2.value);
                int i14 = placeable2.width;
                // Same trimming idea with 24, but here the height is floored at zero after the
                // subtraction and no inset is passed to the placement.
                int i15 = placeable2.height - measureScope2.roundToPx(24.0f);
                if (i15 < 0) {
                    i15 = 0;
                }
                return measureScope2.layout(i14, i15, EmptyMap.INSTANCE, new PlacementBlock(placeable2, 8));
            case 13:
                MeasureScope measureScope3 = (MeasureScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                Constraints constraints3 = (Constraints) obj3;
                measureScope3.getClass();
                measurable3.getClass();
                // The total horizontal extra is twice the rounded 8, which is 16 at 1 px per unit.
                int padding = measureScope3.roundToPx(8.0f) * 2;
                long j = constraints3.value;
                // The minimum width grows by the padding, but the maximum grows only when it is
                // bounded, so an unbounded maximum is left as it is. With padding 16, bounds of 0
                // to 300 become 16 to 316.
                Placeable placeable3 = measurable3.measure(Constraints.copy(j, Constraints.getMinWidth(j) + padding, Constraints.getHasBoundedWidth(j) ? Constraints.getMaxWidth(j) + padding : Constraints.getMaxWidth(j), 0, 0, 12));
                int i16 = placeable3.width - padding;
                // The reported width removes the padding again and is coerced into j, so a 316 px
                // child reports 300. The placement still receives the full padding.
                return measureScope3.layout(Constraints2.constrainWidth(i16, j), placeable3.height, EmptyMap.INSTANCE, new OffsetPlacement(padding, 3, placeable3));
            case 14:
                MeasureScope measureScope4 = (MeasureScope) obj;
                Measurable measurable4 = (Measurable) obj2;
                Constraints constraints4 = (Constraints) obj3;
                measureScope4.getClass();
                measurable4.getClass();
                Placeable placeable4 = measurable4.measure(constraints4.value);
                int inset2 = measureScope4.roundToPx(12);
                int i17 = placeable4.width;
                // The height minus the rounded 12 is floored at zero, but unlike id 11 the
                // unclamped inset still goes to OffsetPlacement.
                int i18 = placeable4.height - inset2;
                return measureScope4.layout(i17, i18 < 0 ? 0 : i18, EmptyMap.INSTANCE, new OffsetPlacement(inset2, 4, placeable4));
            case 15:
                ScrollAdjuster scrollAdjuster8 = (ScrollAdjuster) obj;
                Composer composer12 = (Composer) obj2;
                int i19 = ((Integer) obj3).intValue();
                scrollAdjuster8.getClass();
                if (composer12.shouldExecute(i19 & 1, (i19 & 0x11) != 16)) {
                    TextStyle baseStyle = FontWeights.defaultTextStyle;
                    long packInt = ReportUtils.packInt(16);
                    long packInt2 = ReportUtils.packInt(24);
                    // The field is styled by copying the default text style with packed 16 and 24
                    // and emphasized weight, rather than passing those values as separate
                    // arguments as id 4 does.
                    ComposeStyles.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.copy(baseStyle, 0L, packInt, FontWeight.emphasized, null, 0L, packInt2, null, null, 0, 16646137), composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer13 = (Composer) obj2;
                int i20 = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer13.shouldExecute(i20 & 1, (i20 & 0x11) != 16)) {
                    // Any id not matched above, including negative ones, reaches this branch and
                    // draws a footer with the watch icon and the accent color.
                    FooterViews.ContentFooter(IconType.WATCH, null, null, ActionTextDefaults.accentColor, false, composer13, 3072, 22);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
