/*
 * Column content for a saved-record summary, chosen by variant. Variant 0 shows the summary, the
 * window start and end, a gap notice and a caveat about what transfer data proves. Variant 1 shows
 * the saved count, summary rows, an incomplete-record hint when there are gaps, and the save time.
 * Variant 2 lists sample rows 20 at first, with a button while more remain. Any other variant
 * shows the first-saved and last-updated times. Every branch reads only the shared ArchiveSummary.
 */
package unnamed;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class WindowInfoContent implements ThreeArgFunction {
    public final int variant;
    public final ArchiveSummary info;

    public WindowInfoContent(ArchiveSummary info, int variant) {
        this.variant = variant;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {


        switch (variant) {
            case 0 -> {
                ColumnContentScope ColumnScope;
                Composer composer;
                Integer num;
                ColumnScope = (ColumnContentScope)p1;

                composer = (Composer)p2;
                num = (Integer)p3;

                ColumnScopeInstance.getClass();
                // Bits 1 and 17 of the changed flags decide through W whether to emit; otherwise Z
                // skips the group.
                if (composer.W((num & 1), (num & 17) != 16)) {

                    MessageText.HintText(info.summary, null, false,  composer, 0, 6);
                    MessageText.labeledRow("窗口开始", info.windowStart, false,  composer, 6, 4);
                    MessageText.labeledRow("窗口到期", info.windowEnd, false, composer, 6, 4);
                    // hasGaps alone picks between the two notices, and the closing note appears in
                    // either case.
                    MessageText.HintText(info.hasGaps ? "有部分传输序号未出现在已保存内容中。" : "已保存内容的传输序号目前没有缺口。", null, false, composer, 0, 6);
                    MessageText.TitleText("这只能说明App传输情况，不能证明手表采样完整。窗口结束也不代表手表停止测量。", null, composer, 6, 2);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                ColumnContentScope ColumnScope = (ColumnContentScope)p1;
                Composer composer2 = (Composer)p2;
                Integer num2 = (Integer)p3;
                ColumnScopeInstance.getClass();
                if (composer2.W(num2&1, (num2&17) != 16)) {
                    HealthReportUiKt.bodyText(0, 2, composer2, Strings.concatIntStrings(info.savedCount, "已保存 ", " 条信息"), false);
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    ComposableHelpersKt.updateNode(composer2, SizeModifiers.height(modifier, 12.0f));
                    MembershipScreens.summaryRows(info, composer2, 0);

                    // Both branches call f0, each with its own key, so the single q(false) after
                    // the if pairs with either path.
                    if (info.hasGaps) {

                        composer2.f0(-2077743581);

                        MessageText.HintText("这段记录可能不完整。",
                                HealthRecordMapper.paddingEach(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                                false,
                                composer2,
                                54, 4);

                    }
                    else {
                        composer2.f0(10074101);
                    }

                    composer2.q(false);
                    // The save time is shown with 16 dp top padding whether or not the gap hint
                    // appeared.
                    MessageText.HintText("保存时间 ".concat(info.savedAt), HealthRecordMapper.paddingEach(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), false, composer2, 48, 4);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;

            }
            case 2 -> {
                ColumnContentScope ColumnScope;
                Composer composer;
                Integer num3;
                ColumnScope = (ColumnContentScope)p1;

                composer = (Composer)p2;
                num3 = (Integer)p3;


                ColumnScopeInstance.getClass();
                if (composer.W((num3&1), (num3&17) != 16)) {

                    MessageText.TitleText("按传输顺序显示；原始读数尚不能用于判断健康状况。", null, composer, 6, 2);
                    ArrayList rows = info.rows;

                    // An empty list shows a placeholder; the loop below then draws nothing, and
                    // since 20 is not below 0 no button appears.
                    if (rows.isEmpty()) {
                        composer.f0(-1308828739);
                        MessageText.HintText("这段记录还没有保存具体信息。", null, false, composer, 6, 6);
                    } else {
                        composer.f0(-1923662368);
                    }

                    composer.q(false);
                    boolean infoChanged = composer.g(info);
                    Object remembered = composer.T();

                    // 已显示条数，初始为 20
                    if (infoChanged || remembered == SharedCacheHolder.sharedCache) {
                        remembered = Strings.rememberMutableInt(20, composer);
                    }

                    MutableIntState visibleCount = (MutableIntState) remembered;

                    composer.f0(-1308824377);

                    // Each shown row is preceded by a divider and then shows its header, body and
                    // receipt time.
                    for (SampleRow row : (List<SampleRow>) CollectionUtils.take(rows, visibleCount.getIntValue())) {
                        Divider2.draw((Modifier)null,
                                0.0f,
                                ColorDefaults2.divider,
                                composer,
                                384, 3);
                        HealthReportUiKt.sampleTitle(row.header, composer, 0);
                        HealthReportUiKt.bodyText(0, 2, composer, row.body, false);
                        MessageText.TitleText("App收到时间 ".concat(row.receivedAt), null, composer, 0, 2);
                    }

                    composer.q(false);
                    // The button appears only while fewer rows are shown than exist; with 15 rows
                    // and the counter at 20 it never appears.
                    if (visibleCount.getIntValue() < rows.size()) {
                        composer.f0(-1308816771);
                        boolean changed = composer.g(visibleCount) | composer.i(info);

                        Object onShowMore = composer.T();
                        // The callback is rebuilt when the counter or info changes, so it always
                        // holds the current pair.
                        if (changed || onShowMore == SharedCacheHolder.sharedCache) {
                            onShowMore = new Callback4(27, this.info, visibleCount);

                            composer.o0(onShowMore);
                        }

                        MessageText.ActionButton("继续查看信息", false, true, (lx2) onShowMore, composer, 390, 2);
                    } else {
                        composer.f0(-1923662368);
                    }

                    composer.q(false);
                } else {
                    composer.Z();
                }

                return Unit.INSTANCE;
            }
            default -> {
                ColumnContentScope ColumnScope;
                Composer composer;
                Integer changedFlags;
                ColumnScope = (ColumnContentScope)p1;

                composer = (Composer)p2;
                changedFlags = (Integer)p3;
                ColumnScopeInstance.getClass();

                // The default branch covers every variant other than 0, 1 and 2, and shows only
                // the source note, the two times and the note on device capture time.
                if (composer.W(changedFlags&1, (changedFlags&17) != 16)) {

                    MessageText.HintText("来自当前选择的记录来源。", null, false, composer, 6, 6);
                    MessageText.labeledRow("首次保存", info.savedAt, false, composer, 6, 4);
                    MessageText.labeledRow("最近更新", info.updatedAt, false, composer, 6, 4);
                    MessageText.TitleText("尚无已确认的设备采集时间；App收到时间和保存时间分别保留。", null, composer, 6, 2);
                } else {
                    composer.Z();
                }

                return Unit.INSTANCE;
            }
        }

    }
}
