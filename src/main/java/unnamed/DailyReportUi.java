/*
 * Renders a daily health report section from a settings record and a list of report records, and
 * holds the resource and record-parsing helpers used around it. dailyReportSection keeps only
 * records with an accepted id and a parsable date, picks a DayStatus from the settings, then draws
 * either a placeholder card, a status card and an optional wear-time explainer, or a card for the
 * chosen report followed by an optional status card and the history list from reportHistoryList.
 * Each composable method folds its arguments into a dirty bit mask, runs its body only when
 * composer.W returns true (otherwise composer.Z), and then stores a restart callback built from
 * its original arguments. loadVectorDrawable turns a drawable resource into a painter, either by
 * parsing vector XML into a weakly cached image or by wrapping a bitmap. parseRecordWithOptions
 * builds a SyncRecord from JSON and returns null unless every cross-field rule and the stored
 * fingerprint agree.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import com.obvato.timelandapp.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members and no instance state, so every method works only from its arguments,
 * the composer passed in and the shared color and style constants it reads.
 */
public abstract class DailyReportUi {

    /**
     * Built once when the class is initialized, so every reader of this field shares the same
     * ComposableLambda10 instance.
     */
    public static final ComposableLambda10 CONTENT_LAMBDA = new ComposableLambda10(641200809, false, new ComposeDialogContent(27));

    /**
     * Each parameter owns a slot in the changed and dirty masks: runtimeSettings uses bits 2/4,
     * jsonRecords 16/32, onOpenReport 128/256, onConnectWatch 1024/2048 and digestOnly 8192/16384.
     * Child calls receive slices of dirty shifted into their own slot layout. The method stores a
     * restart callback on every exit path, each with a different final int.
     */
    public static final void dailyReportSection(JsonRecord runtimeSettings, List jsonRecords, nx2 onOpenReport,
            lx2 onConnectWatch, boolean digestOnly, Composer composer, int changed) {
        composer.g0(-358816543);
        // For each argument, the higher bit of its slot is set when composer.i (or composer.h for
        // the boolean) returns true, and the lower bit otherwise. For example, if only
        // onOpenReport yields true, dirty gains 2 + 16 + 256 + 1024 + 8192.
        int dirty = changed | (composer.i(runtimeSettings) ? 4 : 2) | (composer.i(jsonRecords) ? 32 : 16)
                | (composer.i(onOpenReport) ? 256 : 128) | (composer.i(onConnectWatch) ? 2048 : 1024)
                | (composer.h(digestOnly) ? 16384 : 8192);
        // The mask 0x2493 (9363) selects bit 0 plus the lower bit of every slot, and 9362 is the
        // sum 2 + 16 + 128 + 1024 + 8192. So the second argument is false only when every argument
        // took its lower bit and bit 0 is clear. Any higher bit, or bit 0 coming in through
        // changed, makes it true.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // validRecords keeps the original order of jsonRecords. It drops any record whose id
            // fails the pattern check or whose date does not parse, so both the chosen report and
            // the history list only see records with a usable date.
            ArrayList validRecords = new ArrayList<>();
            Iterator iterator = jsonRecords.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                JsonRecord record = (JsonRecord) next;
                // Both tests must pass. parseDate returns null for a missing or malformed "date",
                // so a record with a valid id but a date in a non-ISO format is still filtered out
                // here.
                if (ReportScreenKt.reportIdPattern.e(JsonStringReader.getString(record, "id"))
                        && parseDate(record) != null) {
                    validRecords.add(next);
                }
            }
            // latest is whatever CollectionUtils.Q returns for the filtered list, and null here
            // selects the no-report branches below. An empty jsonRecords, or one where every
            // record was filtered out, is handled the same as no reports at all.
            JsonRecord latest = (JsonRecord) CollectionUtils.Q(validRecords);
            // Pick the status shown when no report is available yet (or alongside the latest one)
            DayStatus status;
            // The checks run from the broadest state to the most specific. A pending decision
            // (preference UNDECIDED or processingStatus AWAITING_DECISION) wins over everything
            // else, including a disabled flag. Only after that does the disabled test run, and
            // only then is latestEligibility consulted.
            if (!JsonStringReader.getString(runtimeSettings, "preference").equals("UNDECIDED")
                    && !JsonStringReader.getString(runtimeSettings, "processingStatus").equals("AWAITING_DECISION")) {
                // Only an explicit Boolean false for "enabled" counts as disabled. A missing or
                // non-boolean value gives null from getBooleanField, which does not equal
                // Boolean.FALSE, so such settings fall through to the processingStatus checks
                // instead.
                if (!Intrinsics.areEqual(getBooleanField(runtimeSettings, "enabled"), Boolean.FALSE)
                        && !JsonStringReader.getString(runtimeSettings, "processingStatus").equals("DISABLED")) {
                    // When the watch source is missing, latestEligibility is never read, so any
                    // eligibility data present is ignored and the status carries no date.
                    if (JsonStringReader.getString(runtimeSettings, "processingStatus").equals("WATCH_SOURCE_REQUIRED")) {
                        status = new DayStatus("等待手表记录", "暂时没有可用于日报的手表记录。打开手表页面，确认设备连接并同步最近的数据。", null, 12);
                    } else {
                        // latestEligibility counts only when it is a JsonRecord. A string, number
                        // or array under that key is discarded, and eligibility ends up null as if
                        // the key were absent.
                        JsonElement2 eligibilityElement = runtimeSettings.w("latestEligibility");
                        JsonRecord eligibility;
                        if (eligibilityElement != null) {
                            if (!(eligibilityElement instanceof JsonRecord)) {
                                eligibilityElement = null;
                            }
                            if (eligibilityElement != null) {
                                eligibility = eligibilityElement.m();
                            } else {
                                eligibility = null;
                            }
                        } else {
                            eligibility = null;
                        }
                        // eligibilityDate is null either when there is no eligibility object or
                        // when its "date" fails to parse. A null date later both shows the generic
                        // title in the placeholder card and allows the wear-time explainer to
                        // appear.
                        LocalDate eligibilityDate = eligibility != null ? parseDate(eligibility) : null;
                        // wearMinutes is read with 0 and 1440 (the number of minutes in a day) as
                        // the bounds passed to readIntInRange, so the value that reaches the
                        // 600-minute test comes from that helper and not from the raw JSON.
                        Integer wearMinutes = eligibility != null
                                ? HealthSummaryScreens.readIntInRange(eligibility, "wearMinutes", new df4(0, 1440, 1))
                                : null;
                        String eligibilityStatus = eligibility != null ? JsonStringReader.getString(eligibility, "status") : null;
                        // The status strings are compared with the literal first, so a null
                        // eligibilityStatus (no eligibility object) matches none of the branches
                        // and falls to the default "first report will be here" status with no
                        // date.
                        if ("PROCESSING".equals(eligibilityStatus)) {
                            status = new DayStatus("正在整理这一天", "佩戴记录已收到，日报整理好后会出现在这里。", eligibilityDate, 24);
                        } else if ("WAITING_FOR_WEAR".equals(eligibilityStatus)) {
                            // The threshold of 600 minutes equals the 10 hours named in the
                            // message. For example, wearMinutes 450 builds the five-argument
                            // DayStatus that carries 450, which the status card shows as a
                            // progress value. A value of 600 or more, or a null value, takes the
                            // generic "not enough wear" status, which has no minutes.
                            if (wearMinutes != null && wearMinutes.intValue() < 600) {
                                status = new DayStatus("佩戴记录还没满 10 小时",
                                        "生成日报需要当天累计佩戴满 10 小时。如果手表里还有记录，同步后会重新计算。",
                                        eligibilityDate, wearMinutes, true);
                            } else {
                                status = new DayStatus("佩戴记录还不足", "等当天更多记录同步后，这里会更新佩戴时长。", eligibilityDate, 8);
                            }
                        } else if ("WAITING_FOR_SYNC".equals(eligibilityStatus)) {
                            status = new DayStatus("等待手表同步", "暂时还没收到这一天的有效佩戴记录。同步手表后，我们会再看一次。", eligibilityDate, 8);
                        } else {
                            // This fallback deliberately passes a null date, so callers treat it
                            // as an undated status. As a result, the later statusDate.isAfter
                            // check can never show it next to an existing report.
                            status = new DayStatus("第一份日报会在这里", "当手表记录足够时，你会在这里看到这一天的佩戴、活动和睡眠小结。", null, 28);
                        }
                    }
                } else {
                    status = new DayStatus("日报已关闭", "你可以随时在右上角设置中恢复自动生成。", null, 28);
                }
            } else {
                status = new DayStatus("第一份日报会在这里", "首次连接 D1 或 T1 手表时，你可以选择生成健康日报。也可以随时在右上角的设置里选择。", null, 28);
            }
            // In digest-only mode with no usable report, the method shows a single "no earlier
            // reports" line and returns early, without building any placeholder, status card or
            // explainer.
            if (latest == null && digestOnly) {
                composer.f0(670348595);
                xd9.b("没有更早的日报了", null, HealthSummaryScreens.headingColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((hn5) composer.k(jn5.a)).b.g, composer, 390, 0, 131066);
                composer.q(false);
                cn7:
                {
                }
                // Because this path returns before the shared callback at the end of the method,
                // it stores its own ReportSectionUpdater here, with final argument 0. It passes
                // the incoming changed value, not dirty.
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new ReportSectionUpdater(runtimeSettings, jsonRecords, onOpenReport, onConnectWatch,
                            digestOnly, changed, 0);
                    return;
                }
                return;
            }
            composer.f0(667247169);
            composer.q(false);
            // statusDate is read once and used on both the placeholder path and the report path.
            // On the report path it decides whether a newer status card appears under the report.
            LocalDate statusDate = status.date;
            if (latest == null) {
                composer.f0(670487754);
                // The placeholder title is the status date formatted by formatMonthDay when
                // present, otherwise the fixed daily-report title. The status title becomes the
                // card's message line.
                placeholderCard(statusDate != null ? formatMonthDay(statusDate) : "每日健康日报", status.title, composer, 0);
                // dirty >> 6 & 0x70 moves onConnectWatch's bits 1024/2048 down to 16/32, which is
                // the second parameter slot of reportStatusCard. Passing 4 as defaults marks
                // showTitle as omitted, so that card draws without a title even though false is
                // passed explicitly.
                reportStatusCard(status, onConnectWatch, false, composer, dirty >> 6 & 0x70, 4);
                // The explainer is skipped only when preference is decided and either enabled is
                // not explicitly TRUE or a status date exists. So it appears when preference is
                // UNDECIDED, or when enabled is TRUE and the status has no date.
                if (!JsonStringReader.getString(runtimeSettings, "preference").equals("UNDECIDED")
                        && (!Intrinsics.areEqual(getBooleanField(runtimeSettings, "enabled"), Boolean.TRUE) || statusDate != null)) {
                    composer.f0(667247169);
                } else {
                    composer.f0(-1225289871);
                    wearTimeExplainer(0, composer);
                }
                composer.q(false);
                composer.q(false);
                // This is the second early-return path, so it stores its own restart callback with
                // final argument 1.
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new ReportSectionUpdater(runtimeSettings, jsonRecords, onOpenReport, onConnectWatch,
                            digestOnly, changed, 1);
                    return;
                }
                return;
            }
            composer.f0(667247169);
            composer.q(false);
            // latestDate is parsed again from the chosen record. A null here goes to cu.h and ends
            // the method before any report card is emitted.
            LocalDate latestDate = parseDate(latest);
            if (latestDate == null) {
                cu.h("Required value was null.");
                return;
            }
            int year = latestDate.getYear();
            // In digest mode the header is the year followed by the year suffix. Otherwise
            // Strings.concatIntStrings combines the year with the "latest report" label and the
            // same suffix. The formatted month and day of the report become the large line beneath
            // it.
            placeholderCard(digestOnly ? HashCombiner.concat(year, " 年") : Strings.concatIntStrings(year, "最近一份日报 · ", " 年"),
                    formatMonthDay(latestDate), composer, 0);
            // The card fills the width, and wrb.c receives the s48.b(18) value before the
            // background is applied with t31.c and fbc.a.
            Modifier cardModifier = Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), s48.b(18.0F)), t31.c, fbc.a);
            // 0x380 covers bits 128, 256 and 512. The result equals 256 exactly when onOpenReport
            // took its higher bit. Either that or composer.i(latest) returning true forces the
            // click handler to be rebuilt.
            boolean invalid = (dirty & 0x380) == 256 | composer.i(latest);
            Object onClick = composer.T();
            // When nothing changed and composer.T returns a stored object rather than the
            // sharedCache sentinel, the earlier ActionDispatcher14 is reused. On the first pass
            // the sentinel forces creation, and o0 stores the new handler for later passes.
            if (invalid || onClick == SharedCacheHolder.sharedCache) {
                onClick = new ActionDispatcher14(onOpenReport, latest, 0);
                composer.o0(onClick);
            }
            // The cached onClick is passed to m56.d on top of the card modifier, and pac.l then
            // applies 18 to the result. This order keeps the card's background inside the
            // clickable area.
            Modifier contentModifier = pac.l(m56.d(cardModifier, false, null, null, (lx2) onClick, 15), 18.0F);
            // The column gets 9 of spacing between children, and r03.o is its horizontal
            // alignment.
            MeasurePolicy columnPolicy = f41.a(new uy(9.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, contentModifier);
            // This sequence is shared by every container in this class: i0, then either l with the
            // node constructor when composer.S is set or r0 otherwise, then the measure policy,
            // locals, key hash, gub.h and the modifier, in that order. Reordering these steps
            // would change which values the node receives.
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // Only the exact analysisMode value PERSONAL_AI produces the AI heading. Any other
            // value, including a missing one, produces the generic summary heading.
            String heading = JsonStringReader.getString(latest, "analysisMode").equals("PERSONAL_AI") ? "AI 总结" : "日报摘要";
            long accentColor = HealthSummaryScreens.accentColor;
            CompositionLocal typographyLocal = jn5.a;
            xd9.b(heading, null, accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((hn5) composer.k(typographyLocal)).b.m, composer, 384, 0, 131066);
            // The summary goes through DuplicateSentenceRemover before display. The history rows
            // show their summary without this step, so the same text can differ between the card
            // and the list.
            String summary = DuplicateSentenceRemover.dedupeSentences(JsonStringReader.getString(latest, "summary"));
            // The summary line is emitted only when Strings.Q returns false for the deduplicated
            // text. Otherwise a different group key is used so the card layout stays consistent.
            if (!Strings.Q(summary)) {
                composer.f0(906748036);
                xd9.b(summary, null, HealthSummaryScreens.headingColor, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                        null, ((hn5) composer.k(typographyLocal)).b.j, composer, 384, 24960, 110586);
            } else {
                composer.f0(902577451);
            }
            composer.q(false);
            // The call-to-action label is fixed text. The whole card, not just this label, carries
            // the click handler set above.
            xd9.b("查看这份日报", null, accentColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573254, 0, 262074);
            composer.q(true);
            // The status card appears below the report only outside digest mode, and only when
            // reports are explicitly disabled or the status date is strictly later than the
            // report's date. A status for the same day as the latest report, or an undated status,
            // does not appear.
            if (!digestOnly && (Intrinsics.areEqual(getBooleanField(runtimeSettings, "enabled"), Boolean.FALSE)
                    || statusDate != null && statusDate.isAfter(latestDate))) {
                composer.f0(-1225257038);
                // Here the same dirty slice as before is passed, plus 0x180, which fills both bits
                // of the showTitle slot, and defaults is 0. So the explicit true is used and the
                // card shows its dated title.
                reportStatusCard(status, onConnectWatch, true, composer, dirty >> 6 & 0x70 | 0x180, 0);
            } else {
                composer.f0(667247169);
            }
            composer.q(false);
            // The history list receives the filtered validRecords rather than the raw jsonRecords.
            // dirty >> 3 & 0x70 moves onOpenReport's bits 128/256 down to 16/32, which is that
            // method's second parameter slot.
            reportHistoryList(validRecords, onOpenReport, composer, dirty >> 3 & 0x70);
        } else {
            composer.Z();
        }
        // This is the normal end of the method, reached both when the body ran and when composer.Z
        // was called. It stores the restart callback with final argument 2.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ReportSectionUpdater(runtimeSettings, jsonRecords, onOpenReport, onConnectWatch, digestOnly,
                    changed, 2);
        }
    }

    /**
     * Draws a heading and then one clickable row per record, in list order, inside a single
     * container. Every record must have a parsable date, because the loop stops at the first
     * record that does not.
     */
    public static final void reportHistoryList(ArrayList jsonRecords, nx2 onOpenReport, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal startAlignment = r03.o;
        composer.g0(693051837);
        int dirtyRecords;
        // A parameter's bits are computed only when the caller left its slot at zero. If the
        // caller already filled the slot, as dailyReportSection does for onOpenReport, that value
        // is trusted as it is.
        if ((changed & 6) == 0) {
            dirtyRecords = changed | (composer.i(jsonRecords) ? 4 : 2);
        } else {
            dirtyRecords = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyRecords | (composer.i(onOpenReport) ? 32 : 16) : dirtyRecords;
        // 0x13 selects bits 1, 2 and 16, and 18 is 2 + 16. So the body is skipped only when both
        // arguments took their lower bit and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            long headingColor = HealthSummaryScreens.headingColor;
            TextStyle headingStyle = ((hn5) composer.k(jn5.a)).b.h;
            xd9.b("日报记录", null, headingColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                    composer, 1573254, 0, 131002);
            Modifier modifier = Modifier.Companion;
            // The list container fills the width, and wrb.c receives the s48.b(16) value before
            // the background uses t31.c and fbc.a, like the report card above.
            Modifier listModifier = Backgrounds.background(wrb.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), s48.b(16.0F)), t31.c, fbc.a);
            MeasurePolicy columnPolicy = f41.a(qe4.e, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, listModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setResolvedLocals, composer, localMap);
            tl0.s(keyHash, composer, setCompositeKeyHash, composer);
            // count comes from tl0.c, which also receives the materialized modifier, the modifier
            // setter and jsonRecords. The loop below is bounded by this count rather than by
            // calling jsonRecords.size().
            int count = tl0.c(composer, materialized, setModifier, 2088323133, jsonRecords);
            int index = 0;
            int position = 0;
            // position walks the list and always advances. index counts rows that were actually
            // drawn and advances only after a row completes.
            while (position < count) {
                Object item = jsonRecords.get(position);
                position++;
                int nextIndex = index + 1;
                // index can only be negative after an int overflow, and this guard stops the loop
                // in that case instead of continuing with a wrapped counter.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonRecord record = (JsonRecord) item;
                // u4c.a is emitted before every row except the first, so N rows receive N - 1 of
                // these elements. For example, three records give two.
                if (index > 0) {
                    composer.f0(181541387);
                    u4c.a(pac.n(modifier, 16.0F, 0.0F, 2), 0.0F, jh9.q, composer, 390, 2);
                } else {
                    composer.f0(1327854091);
                }
                composer.q(false);
                Modifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // 0x70 covers bits 16, 32 and 64, and the result equals 32 when onOpenReport took
                // its higher bit. That, or composer.i reporting a change in this record, rebuilds
                // the handler stored for this row.
                boolean invalid = (dirty & 0x70) == 32 | composer.i(record);
                Object onClick = composer.T();
                if (invalid || onClick == SharedCacheHolder.sharedCache) {
                    // Each row's handler pairs onOpenReport with its own record. The final 1
                    // differs from the 0 used by the report card in dailyReportSection.
                    onClick = new ActionDispatcher14(onOpenReport, record, 1);
                    composer.o0(onClick);
                }
                // The whole row fills the width and carries the click handler, so tapping anywhere
                // on the row, not only the trailing label, opens that record.
                Modifier rowModifier = pac.l(m56.d(rowWidth, false, null, null, (lx2) onClick, 15), 16.0F);
                Alignment.Vertical centerVertically = r03.m;
                // x48.a builds the row policy with qe4.c and vertical centering, so the date
                // column and the trailing label line up on the row's centre.
                MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowMaterialized = a0c.e(composer, rowModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setResolvedLocals, composer, rowLocals);
                tl0.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, rowMaterialized);
                // This is the same date parse as the filter in dailyReportSection, so for records
                // that passed that filter it yields the same date.
                LocalDate date = parseDate(record);
                if (date != null) {
                    // A weight of 1 with fill set to true gives the text column all the width the
                    // row has left, which pushes the short trailing label to the row's end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textPolicy = f41.a(new uy(5.0F, true, new cu(2)), startAlignment, composer, 6);
                    int textKeyHash = Long.hashCode(composer.T);
                    zl6 textLocals = composer.m();
                    Modifier textMaterialized = a0c.e(composer, weight);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, textPolicy);
                    gub.i(setResolvedLocals, composer, textLocals);
                    tl0.s(textKeyHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, textMaterialized);
                    // The row label is the year, the year suffix and the formatMonthDay text. For
                    // example, a record dated in the fourth month of some year shows that year and
                    // then "4 月 n 日".
                    xd9.b(date.getYear() + " 年 " + formatMonthDay(date), null, HealthSummaryScreens.headingColor, 0L,
                            FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
                    // Unlike the report card, the summary here is the raw "summary" string. It is
                    // shown only when Strings.Q returns false for it.
                    String summary = JsonStringReader.getString(record, "summary");
                    if (!Strings.Q(summary)) {
                        composer.f0(-1299564945);
                        xd9.b(summary, null, HealthSummaryScreens.bodyTextColor, 0L, null, null, 0L, null, 0L, 2, false,
                                2, 0, null, ((hn5) composer.k(jn5.a)).b.k, composer, 384, 24960, 110586);
                    } else {
                        composer.f0(-1305143643);
                    }
                    composer.q(false);
                    composer.q(true);
                    // The trailing label gets pac.p with 12 on the modifier and the accent color.
                    // It has no click handler of its own, because the row already carries one.
                    xd9.b("查看", pac.p(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), HealthSummaryScreens.accentColor, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136);
                    composer.q(true);
                    // index moves forward only on this success path, so the separator test above
                    // counts rows that were fully drawn.
                    index = nextIndex;
                    continue;
                }
                // A record with an unparsable date stops the whole list here. Rows after it are
                // never drawn, and the method returns before the containers are closed and before
                // the restart callback is stored.
                cu.h("Required value was null.");
                return;
            }
            // These two calls close the column opened before the loop. They run only when every
            // row completed.
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restart callback captures the list, the handler and the incoming changed value,
            // with 12 as its last argument.
            scope.callback = new DelegatingFunction(jsonRecords, onOpenReport, changed, 12);
        }
    }

    /**
     * Draws one DayStatus as a card: an optional title, an optional wear-time line with a progress
     * indicator, the message, and a watch action when the status asks for one. Bit 4 of defaults
     * means showTitle was omitted, and in that case false is used regardless of the value passed.
     */
    public static final void reportStatusCard(DayStatus dayStatus, lx2 onConnectWatch, boolean showTitle, Composer composer,
            int changed, int defaults) {
        composer.g0(724751026);
        int dirty;
        // As in reportHistoryList, a slot is filled from composer.i only when the caller left it
        // empty. dailyReportSection pre-fills the onConnectWatch slot through its shifted dirty
        // value.
        if ((changed & 6) == 0) {
            dirty = (composer.i(dayStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onConnectWatch) ? 32 : 16;
        }
        int showTitleDefault = defaults & 4;
        // An omitted showTitle marks its slot with both bits (0x180), so the skip test below does
        // not treat the parameter as unchanged.
        if (showTitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(showTitle) ? 256 : 128;
        }
        // 0x93 selects bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. So the body is skipped only
        // when all three slots took their lower bit and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The default is applied inside the body, so both the title check below and the
            // restart callback see showTitle as false when it was omitted.
            if (showTitleDefault != 0) {
                showTitle = false;
            }
            Modifier modifier = Modifier.Companion;
            // tl0.f receives 18 twice around the full-width modifier with the t31.c color, giving
            // this card the same 18 values as the report card in dailyReportSection.
            Modifier cardModifier = tl0.f(18.0F, SizeModifiers.fillMaxWidth(modifier, 1.0F), t31.c, 18.0F);
            MeasurePolicy columnPolicy = f41.a(new uy(9.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The titled form is used only for the status card drawn under an existing report. On
            // the placeholder path the title already sits in the placeholder card above.
            if (showTitle) {
                composer.f0(626479375);
                LocalDate date = dayStatus.date;
                // The formatted date and the status title are passed to iz.z, and the result is
                // joined with " · " by CollectionUtils.V. The date element is null for undated
                // statuses.
                String title = CollectionUtils.V(iz.z(new String[]{date != null ? formatMonthDay(date) : null, dayStatus.title}),
                        " · ", null, null, null, 62);
                long headingColor = HealthSummaryScreens.headingColor;
                TextStyle headingStyle = ((hn5) composer.k(jn5.a)).b.h;
                xd9.b(title, null, headingColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                        composer, 1573248, 0, 131002);
            } else {
                composer.f0(619562438);
            }
            composer.q(false);
            // Only the five-argument DayStatus built for the WAITING_FOR_WEAR case sets
            // wearMinutes in the shown code. Every other status skips this block and uses a
            // different group key.
            Integer wearMinutes = dayStatus.wearMinutes;
            if (wearMinutes == null) {
                composer.f0(626694421);
            } else {
                composer.f0(626694422);
                int minutes = wearMinutes.intValue();
                // The text is the fixed prefix followed by
                // HealthSummaryScreens.formatDuration(minutes). For example, 450 minutes passes
                // 450 to formatDuration.
                String wornText = "已记录佩戴约 ".concat(HealthSummaryScreens.formatDuration(minutes));
                long headingColor = HealthSummaryScreens.headingColor;
                TextStyle headingStyle = ((hn5) composer.k(jn5.a)).b.h;
                xd9.b(wornText, null, headingColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle,
                        composer, 1573248, 0, 131002);
                // The ValueFactory passed to the progress call is rebuilt only when composer.e
                // reports a new minutes value, or on the first pass when T returns the sentinel.
                // Otherwise the stored one is reused.
                boolean minutesChanged = composer.e(minutes);
                Object progress = composer.T();
                if (minutesChanged || progress == SharedCacheHolder.sharedCache) {
                    progress = new ValueFactory(minutes, 0);
                    composer.o0(progress);
                }
                // wg7.b receives the cached ValueFactory, a full-width modifier of height 5, the
                // accent color for the filled part and the surface color, with fixed flags 3504
                // and 112.
                wg7.b((lx2) progress, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 5.0F), HealthSummaryScreens.accentColor,
                        HealthSummaryScreens.surfaceColor, 0, 0.0F, null, composer, 3504, 112);
            }
            composer.q(false);
            // The message is drawn for every status, after the optional title and wear line.
            xd9.b(dayStatus.message, null, HealthSummaryScreens.bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, ((hn5) composer.k(jn5.a)).b.j, composer, 384, 0, 131066);
            // The watch action is added only when the status sets watchLink, and it calls the
            // onConnectWatch passed in here.
            if (dayStatus.watchLink) {
                composer.f0(-1088147259);
                // dirty >> 3 & 0xe moves onConnectWatch's bits 16/32 down to 2/4, the first
                // parameter slot of y26.f, and the fixed bits are then added to it.
                y26.f(onConnectWatch, null, false, null, null, pac.a(0.0F, 0.0F, 2), null, rnb.a, composer,
                        dirty >> 3 & 0xe | 0x30c00000, 382);
            } else {
                composer.f0(619562438);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restart callback keeps the incoming changed and defaults values, so a restart
            // applies the same omitted-showTitle rule.
            scope.callback = new ValueRowLambda(dayStatus, onConnectWatch, showTitle, changed, defaults, 0);
        }
    }

    /**
     * Draws the hero card: a box at least 174 high containing the dawn image, a two-color overlay
     * on top of it and a column holding title and message. The order in which these are emitted
     * determines how they are layered.
     */
    public static final void placeholderCard(String title, String message, Composer composer, int changed) {
        composer.g0(1844005439);
        // title takes bits 2/4 and message takes bits 16/32, each set according to composer.g.
        // These slots are reused below when each text call receives its own slice of dirty.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(message) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = Modifier.Companion;
            // heightIn receives 174 as its first bound and 0 as its second. The card can grow
            // taller than 174 when the text needs more room, but never shorter.
            Modifier boxModifier = SizeModifiers.heightIn(wrb.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), s48.b(20.0F)), 174.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, boxModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setResolvedLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, keyHashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            // The image is resolved through loadVectorDrawable on every composition, and that
            // method's caches make repeated calls cheap.
            ph6 dawnPainter = loadVectorDrawable(R.drawable.daily_report_dawn, composer, 0);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // matchParentSize makes the image cover exactly the box's measured size, which comes
            // from the other children and the minimum height, rather than letting the image set
            // the size.
            gfc.a(dawnPainter, null, boxScope.matchParentSize(Modifier.Companion), null, el1.a, 0.0F, null, composer, 24632, 104);
            Modifier overlayModifier = boxScope.matchParentSize(Modifier.Companion);
            // The overlay colors come from two fixed ARGB values converted by lsb.b and lsb.c.
            // They are wrapped as t31 and passed in order to r03.Y, so the first entry is the top
            // color.
            t31[] gradientColors = new t31[2];
            long topColor = lsb.b(354107968);
            gradientColors[0] = new t31(topColor);
            long bottomColor = lsb.c(3423944249L);
            gradientColors[1] = new t31(bottomColor);
            // The overlay is emitted after the image in the same box, so it sits above the image
            // and below the text column that follows.
            xc0.a(ig4.e(overlayModifier, r03.Y(ListUtils.n(gradientColors), 0.0F, 0.0F, 14), null, 6), composer, 0);
            // The text column is aligned inside the box with r03.i and padded by 21 on every side
            // through pac.l.
            Modifier textModifier = pac.l(boxScope.align(modifier, r03.i), 21.0F);
            MeasurePolicy textPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
            int textKeyHash = Long.hashCode(composer.T);
            zl6 textLocals = composer.m();
            Modifier textMaterialized = a0c.e(composer, textModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, textPolicy);
            gub.i(setResolvedLocals, composer, textLocals);
            tl0.s(textKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, textMaterialized);
            long titleColor = lsb.c(4293062886L);
            CompositionLocal typographyLocal = jn5.a;
            // dirty & 0xe passes title's own 2/4 bits straight into the text call's first slot,
            // with 0x180 added for its fixed arguments.
            xd9.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((hn5) composer.k(typographyLocal)).b.m, composer, dirty & 0xe | 0x180, 0, 131066);
            long messageColor = t31.c;
            TextStyle messageStyle = ((hn5) composer.k(typographyLocal)).b.f;
            // dirty >> 3 & 0xe moves message's bits 16/32 down to 2/4, so the text call sees
            // whether its first argument changed.
            xd9.b(message, null, messageColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle,
                    composer, dirty >> 3 & 0xe | 0x180180, 0, 131002);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback receives changed first, then title, the constant 1 and message, in that
            // argument order.
            scope.callback = new LabelValueLambda(changed, title, 1, message);
        }
    }

    /**
     * Draws a fixed card with no data inputs: a heading, two equal columns stating the wear
     * requirement and when the report becomes available, and a footnote. changed is the only
     * argument it takes.
     */
    public static final void wearTimeExplainer(int changed, Composer composer) {
        composer.g0(1557373950);
        // With no parameters there are no slots to check, so the second argument is simply whether
        // the caller passed any changed bits.
        if (composer.W(changed & 1, changed != 0)) {
            Modifier modifier = Modifier.Companion;
            // This card uses the surface color, unlike the status card's t31.c, which sets it
            // apart as static help text.
            Modifier cardModifier = tl0.f(18.0F, SizeModifiers.fillMaxWidth(modifier, 1.0F), HealthSummaryScreens.surfaceColor, 18.0F);
            uy columnSpacing = new uy(12.0F, true, new cu(2));
            Alignment.Horizontal startAlignment = r03.o;
            MeasurePolicy columnPolicy = f41.a(columnSpacing, startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, cardModifier);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setResolvedLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, keyHashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            xd9.b("什么时候能看到日报？", null, HealthSummaryScreens.headingColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, grb.c(composer).h, composer, 1573254, 0, 131002);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The row spaces its two columns 16 apart and aligns them with r03.l.
            MeasurePolicy rowPolicy = x48.a(new uy(16.0F, true, new cu(2)), r03.l, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocals = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setResolvedLocals, composer, rowLocals);
            tl0.s(rowKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                ed4.a("invalid weight; must be greater than zero");
            }
            // Both columns get weight 1 with fill set to true, so they split the row width after
            // spacing evenly, each taking half.
            LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Arrangement.Vertical topArrangement = qe4.e;
            MeasurePolicy firstPolicy = f41.a(topArrangement, startAlignment, composer, 0);
            int firstKeyHash = Long.hashCode(composer.T);
            zl6 firstLocals = composer.m();
            Modifier firstMaterialized = a0c.e(composer, firstWeight);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, firstPolicy);
            gub.i(setResolvedLocals, composer, firstLocals);
            tl0.s(firstKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, firstMaterialized);
            long bodyTextColor = HealthSummaryScreens.bodyTextColor;
            // Each column pairs a small body-color label with a medium-weight accent value. Here
            // the label reads "daily accumulated wear" and the value "full 10 hours", matching the
            // 600-minute threshold in dailyReportSection.
            xd9.b("当天累计佩戴", null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    grb.c(composer).n, composer, 390, 0, 131066);
            long accentColor = HealthSummaryScreens.accentColor;
            FontWeight valueWeight = FontWeights.MEDIUM;
            xd9.b("满 10 小时", null, accentColor, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    grb.c(composer).h, composer, 1573254, 0, 131002);
            composer.q(true);
            if (!(1.0F > 0.0)) {
                ed4.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy secondPolicy = f41.a(topArrangement, startAlignment, composer, 0);
            int secondKeyHash = Long.hashCode(composer.T);
            zl6 secondLocals = composer.m();
            Modifier secondMaterialized = a0c.e(composer, secondWeight);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, secondPolicy);
            gub.i(setResolvedLocals, composer, secondLocals);
            tl0.s(secondKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, secondMaterialized);
            // The second column says the report can be viewed from 9 o'clock on the next morning.
            xd9.b("次日上午", null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    grb.c(composer).n, composer, 390, 0, 131066);
            xd9.b("9 点起可看", null, accentColor, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    grb.c(composer).h, composer, 1573254, 0, 131002);
            composer.q(true);
            composer.q(true);
            // The footnote says both supported watch models work and that late-synced records are
            // still counted toward the right day.
            xd9.b("D1、T1 手表均支持。记录较晚同步，也会补算到对应日期。", null, bodyTextColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, grb.c(composer).l, composer, 390, 0, 131066);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The restart callback needs only changed, with 5 as its second argument.
            scope.callback = new ActionReducer(changed, 5);
        }
    }

    /**
     * Returns a value only for a JsonPrimitive element wrapping a Boolean. A missing key, a non-primitive
     * element, or a primitive such as a string gives null, which matches neither Boolean.TRUE nor
     * Boolean.FALSE in the callers.
     */
    public static final Boolean getBooleanField(JsonRecord json, String key) {
        JsonElement2 element = json.w(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof Boolean)) {
                element = null;
            }
            if (element != null) {
                return element.g();
            }
        }
        return null;
    }

    /**
     * Builds "M 月 d 日" without zero padding. For example, month 4 and day 7 give "4 月 7 日".
     */
    public static final String formatMonthDay(LocalDate date) {
        return TextUtils3.concatMixed(date.getMonthValue(), " 月 ", date.getDayOfMonth(), " 日");
    }

    /**
     * Returns a painter for a drawable resource. XML resources are parsed into a vector image and
     * cached weakly per theme and id. Anything else is loaded as a BitmapDrawable and stored
     * through composer.o0. A non-vector XML root or a path without pathData returns null after
     * cu.h.
     */
    public static final ph6 loadVectorDrawable(int id, Composer composer, int changed) {
        try {
            // The context, resources and the TypedValue cache all come from composer.k with fixed
            // keys, so this method must run with those values provided.
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            Resources resources = (Resources) composer.k(kg.c);
            uz7 valueCache = (uz7) composer.k(kg.e);
            TypedValue value;
            boolean idChanged;
            // The lookup and the insert happen under one lock, so two threads resolving the same
            // id cannot interleave between the miss and the write.
            synchronized (valueCache) {
                value = (TypedValue) valueCache.a.b(id);
                // idChanged is always true here, whether or not the value came from the cache, so
                // the bitmap invalidation check below depends only on the changed bits and
                // composer.e(id).
                idChanged = true;
                if (value == null) {
                    value = new TypedValue();
                    resources.getValue(id, value, true);
                    u36 valueMap = valueCache.a;
                    // On a miss, the resolved TypedValue is written into the map's key and value
                    // arrays at the slot returned by valueMap.d(id). The value array is the one
                    // read by valueCache.a.b on later lookups.
                    int slot = valueMap.d(id);
                    Object[] values = valueMap.c;
                    Object previous = values[slot];
                    valueMap.b[slot] = id;
                    values[slot] = value;
                }
            }
            CharSequence path = value.string;
            // endsWith is called with ignoreCase false, so only a lowercase ".xml" file path takes
            // the vector branch. A null path, as for a value with no file string, goes to the
            // bitmap branch.
            if (path != null && StringsKt.endsWith(path, ".xml", false)) {
                composer.f0(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = value.changingConfigurations;
                ta4 vectorCache = (ta4) composer.k(kg.d);
                // The vector cache key combines the current theme with the id, because theme
                // attributes can change colors. Entries are held through WeakReference, so a
                // collected entry is simply parsed again.
                sa4 cacheKey = new sa4(theme, id);
                Reference reference = (WeakReference) vectorCache.a.get(cacheKey);
                ra4 entry;
                if (reference != null) {
                    entry = (ra4) reference.get();
                } else {
                    entry = null;
                }
                if (entry == null) {
                    XmlPullParser xml = resources.getXml(id);
                    int next;
                    // The loop skips events until START_TAG (2) or END_DOCUMENT (1). Reaching the
                    // end with no start tag throws instead of parsing an empty image.
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a root element named "vector" is accepted here. Other XML drawables,
                    // such as shape or selector files, return null.
                    if (!Intrinsics.areEqual(xml.getName(), "vector")) {
                        cu.h("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet attrs = Xml.asAttributeSet(xml);
                    // wl carries the parser state: d holds the XmlPullParser, a starts at 0 and e
                    // holds an h9 with a 64-float buffer. The path parsing calls below use these
                    // fields.
                    wl parser = new wl();
                    parser.d = xml;
                    parser.a = 0;
                    h9 pathParser = new h9();
                    pathParser.b = new float[64];
                    parser.e = pathParser;
                    int[] vectorAttrs = pc0.a;
                    // Without a theme, attributes are read from resources directly, so theme
                    // attribute references are not resolved. With a theme, obtainStyledAttributes
                    // resolves them.
                    TypedArray array = theme == null ? resources.obtainAttributes(attrs, vectorAttrs)
                            : theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0);
                    parser.e(array.getChangingConfigurations());
                    // autoMirrored is read from the typed array only when the android namespace
                    // attribute is actually written on the element. Otherwise it defaults to
                    // false.
                    boolean autoMirrored = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored")
                            != null ? array.getBoolean(5, false) : false;
                    parser.e(array.getChangingConfigurations());
                    float viewportWidth = parser.c(array, "viewportWidth", 7, 0.0F);
                    float viewportHeight = parser.c(array, "viewportHeight", 8, 0.0F);
                    // A viewport width or height of zero or less throws an XmlPullParserException
                    // carrying the array's position description, because the viewport is used as a
                    // divisor when the image is scaled.
                    if (viewportWidth <= 0.0F) {
                        throw new XmlPullParserException(dn1.l(array.getPositionDescription(),
                                "<VectorGraphic> tag requires viewportWidth > 0"));
                    }
                    if (viewportHeight <= 0.0F) {
                        throw new XmlPullParserException(dn1.l(array.getPositionDescription(),
                                "<VectorGraphic> tag requires viewportHeight > 0"));
                    }
                    // Width and height come back in pixels from getDimension and are converted to
                    // density-independent units further down.
                    float width = array.getDimension(3, 0.0F);
                    parser.e(array.getChangingConfigurations());
                    float height = array.getDimension(2, 0.0F);
                    parser.e(array.getChangingConfigurations());
                    long tint;
                    // The tint defaults to t31.g when the attribute is absent, when it is an
                    // unresolved theme attribute, or when no ColorStateList could be built.
                    if (array.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        array.getValue(1, tintValue);
                        // TypedValue type 2 marks an unresolved theme attribute reference. This
                        // can happen when no theme was applied, and such a tint is treated as
                        // absent rather than raising an error.
                        if (tintValue.type == 2) {
                            tint = t31.g;
                        } else {
                            ColorStateList tintList;
                            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                TypedValue resolvedTint = new TypedValue();
                                array.getValue(1, resolvedTint);
                                int type = resolvedTint.type;
                                if (type == 2) {
                                    throw new UnsupportedOperationException("Failed to resolve attribute at index 1: "
                                            + resolvedTint);
                                }
                                // Types 28 through 31 are the inline color integer types, so the
                                // data field already holds the color and no resource inflation is
                                // needed.
                                if (type >= 28 && type <= 31) {
                                    tintList = ColorStateList.valueOf(resolvedTint.data);
                                } else {
                                    Resources arrayResources = array.getResources();
                                    int resourceId = array.getResourceId(1, 0);
                                    ThreadLocal inflaterState = c41.a;
                                    try {
                                        tintList = c41.a(arrayResources, arrayResources.getXml(resourceId), theme);
                                    } catch (Exception e) {
                                        // An inflation failure is logged under the CSLCompat tag
                                        // and turned into a null tint list, so a bad color
                                        // resource falls back to the default tint instead of
                                        // failing the whole drawable.
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                                        tintList = null;
                                    }
                                }
                            } else {
                                tintList = null;
                            }
                            parser.e(array.getChangingConfigurations());
                            // Only the list's default color is kept, so state-dependent tint
                            // colors reduce to that single value.
                            tint = tintList != null ? lsb.b(tintList.getDefaultColor()) : t31.g;
                        }
                    } else {
                        tint = t31.g;
                    }
                    // The raw tint mode is remapped to another numbering. Values 3 and 9 pass
                    // through unchanged, 14, 15 and 16 become 13, 14 and 12, and -1 (absent), 5
                    // and any other value become 5.
                    int tintModeValue = array.getInt(6, -1);
                    parser.e(array.getChangingConfigurations());
                    int tintMode;
                    if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            tintMode = 3;
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                tintMode = 9;
                            } else {
                                switch (tintModeValue) {
                                    case 14:
                                        tintMode = 13;
                                        break;
                                    case 15:
                                        tintMode = 14;
                                        break;
                                    case 16:
                                        tintMode = 12;
                                        break;
                                    default:
                                        tintMode = 5;
                                        break;
                                }
                            }
                        } else {
                            tintMode = 5;
                        }
                    } else {
                        tintMode = 5;
                    }
                    // Dividing by the display density turns pixels into dp. For example, a width
                    // of 96 px at density 2.0 gives 48.
                    float widthDp = width / resources.getDisplayMetrics().density;
                    float heightDp = height / resources.getDisplayMetrics().density;
                    // The root typed array is recycled once all its values have been read. The
                    // child elements below obtain their own arrays.
                    array.recycle();
                    pa4 builder = new pa4(null, widthDp, heightDp, viewportWidth, viewportHeight, tint, tintMode,
                            autoMirrored, 1);
                    // Number of groups to close when the enclosing </group> is reached (clip-paths open implicit groups)
                    int pendingGroups = 0;
                    // Parsing continues until END_DOCUMENT (1). It also stops at an END_TAG (3)
                    // seen at depth 0. Each pass handles the current event and then advances once
                    // at the bottom.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        List pathNodes = EmptyList.INSTANCE;
                        XmlPullParser current = (XmlPullParser) parser.d;
                        h9 nodeParser = (h9) parser.e;
                        int eventType = current.getEventType();
                        if (eventType != 2) {
                            // When a group closes, the count is incremented once for the group
                            // itself and then that many entries are popped, which also closes any
                            // clip-path groups opened directly inside it. For example, a group
                            // containing one clip-path pops two entries and then restores the
                            // count saved when the group opened.
                            if (eventType == 3 && "group".equals(current.getName())) {
                                pendingGroups++;
                                for (int pop = 0; pop < pendingGroups; pop++) {
                                    ArrayList groupStack = builder.i;
                                    if (builder.k) {
                                        gd4.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // Each popped entry becomes a qs9 node carrying the group's
                                    // ten fields, appended to the children of the entry now on
                                    // top. The outermost entry in builder.i is never popped here.
                                    oa4 group = (oa4) groupStack.remove(groupStack.size() - 1);
                                    ((oa4) groupStack.get(groupStack.size() - 1)).j.add(new qs9(group.a, group.b,
                                            group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j));
                                }
                                // Counts are saved as a stack, so nested groups each restore their
                                // own pending clip count. An empty stack resets the count to 0.
                                int[] savedCounts = parser.b;
                                int top;
                                if (savedCounts != null && (top = parser.c) != 0) {
                                    top--;
                                    parser.c = top;
                                    pendingGroups = savedCounts[top];
                                } else {
                                    pendingGroups = 0;
                                }
                            }
                        } else {
                            String name = current.getName();
                            // A clip-path has no end tag handling of its own. It pushes a group
                            // that carries the clip's path nodes and increments the pending count,
                            // so that entry is closed along with the enclosing group.
                            if ("clip-path".equals(name)) {
                                int[] clipAttrs = pc0.d;
                                TypedArray clipArray;
                                if (theme == null) {
                                    clipArray = resources.obtainAttributes(attrs, clipAttrs);
                                } else {
                                    clipArray = theme.obtainStyledAttributes(attrs, clipAttrs, 0, 0);
                                }
                                parser.e(clipArray.getChangingConfigurations());
                                String rawName = clipArray.getString(0);
                                parser.e(clipArray.getChangingConfigurations());
                                String clipName = rawName == null ? "" : rawName;
                                String pathData = clipArray.getString(1);
                                parser.e(clipArray.getChangingConfigurations());
                                if (pathData == null) {
                                    int emptyPath = rs9.a;
                                } else {
                                    pathNodes = h9.a(nodeParser, pathData);
                                }
                                clipArray.recycle();
                                if (builder.k) {
                                    gd4.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                }
                                // The clip group uses an identity transform: no rotation or pivot,
                                // scale 1, no translation. Only its name and clip path nodes carry
                                // information.
                                oa4 clipGroup = new oa4(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathNodes, 512);
                                builder.i.add(clipGroup);
                                pendingGroups++;
                            } else if ("path".equals(name)) {
                                int[] pathAttrs = pc0.c;
                                TypedArray pathArray;
                                if (theme == null) {
                                    pathArray = resources.obtainAttributes(attrs, pathAttrs);
                                } else {
                                    pathArray = theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0);
                                }
                                parser.e(pathArray.getChangingConfigurations());
                                // The check looks for the raw android:pathData attribute on the
                                // element. A path without it ends the whole load with a null
                                // result, not just this element.
                                if (current.getAttributeValue("http://schemas.android.com/apk/res/android",
                                        "pathData") == null) {
                                    cu.h("No path data available");
                                    return null;
                                }
                                String rawName = pathArray.getString(0);
                                parser.e(pathArray.getChangingConfigurations());
                                String pathName = rawName == null ? "" : rawName;
                                String pathData = pathArray.getString(2);
                                parser.e(pathArray.getChangingConfigurations());
                                if (pathData == null) {
                                    int emptyPath = rs9.a;
                                } else {
                                    pathNodes = h9.a(nodeParser, pathData);
                                }
                                // Fill and stroke colors come from parser.b and may hold either a
                                // shader or a color int. The float properties fall back to the
                                // defaults passed in: fill alpha 1, miter limit 4, stroke alpha 1,
                                // width 1, trim end 1, and trim start and offset 0.
                                zb fillColor = parser.b(pathArray, theme, "fillColor", 1);
                                float fillAlpha = parser.c(pathArray, "fillAlpha", 12, 1.0F);
                                int lineCapValue;
                                if (!etb.f((XmlPullParser) parser.d, "strokeLineCap")) {
                                    lineCapValue = -1;
                                } else {
                                    lineCapValue = pathArray.getInt(8, -1);
                                }
                                parser.e(pathArray.getChangingConfigurations());
                                int lineCap;
                                // Line cap and line join map 1 to 1 and 2 to 2. Everything else,
                                // including a missing attribute read as -1, becomes 0.
                                if (lineCapValue != 0) {
                                    if (lineCapValue == 1) {
                                        lineCap = 1;
                                    } else if (lineCapValue == 2) {
                                        lineCap = 2;
                                    } else {
                                        lineCap = 0;
                                    }
                                } else {
                                    lineCap = 0;
                                }
                                int lineJoinValue;
                                if (!etb.f((XmlPullParser) parser.d, "strokeLineJoin")) {
                                    lineJoinValue = -1;
                                } else {
                                    lineJoinValue = pathArray.getInt(9, -1);
                                }
                                parser.e(pathArray.getChangingConfigurations());
                                int lineJoin;
                                if (lineJoinValue != 0) {
                                    if (lineJoinValue == 1) {
                                        lineJoin = 1;
                                    } else if (lineJoinValue == 2) {
                                        lineJoin = 2;
                                    } else {
                                        lineJoin = 0;
                                    }
                                } else {
                                    lineJoin = 0;
                                }
                                float miterLimit = parser.c(pathArray, "strokeMiterLimit", 10, 4.0F);
                                zb strokeColor = parser.b(pathArray, theme, "strokeColor", 3);
                                float strokeAlpha = parser.c(pathArray, "strokeAlpha", 11, 1.0F);
                                float strokeWidth = parser.c(pathArray, "strokeWidth", 4, 1.0F);
                                float trimPathEnd = parser.c(pathArray, "trimPathEnd", 6, 1.0F);
                                float trimPathOffset = parser.c(pathArray, "trimPathOffset", 7, 0.0F);
                                float trimPathStart = parser.c(pathArray, "trimPathStart", 5, 0.0F);
                                int fillTypeValue = !etb.f((XmlPullParser) parser.d, "fillType") ? 0 : pathArray.getInt(13, 0);
                                parser.e(pathArray.getChangingConfigurations());
                                pathArray.recycle();
                                Shader fillShader = (Shader) fillColor.c;
                                int fillColorValue = fillColor.b;
                                je0 fill;
                                // A shader takes priority over a color, and a color value of 0
                                // together with no shader means no brush at all. So a fully
                                // transparent black fill is left undrawn rather than painted.
                                if (fillShader != null || fillColorValue != 0) {
                                    if (fillShader != null) {
                                        fill = new ke0(fillShader);
                                    } else {
                                        fill = new yu8(lsb.b(fillColorValue));
                                    }
                                } else {
                                    fill = null;
                                }
                                Shader strokeShader = (Shader) strokeColor.c;
                                int strokeColorValue = strokeColor.b;
                                je0 stroke = strokeShader != null || strokeColorValue != 0
                                        ? strokeShader != null ? new ke0(strokeShader) : new yu8(lsb.b(strokeColorValue))
                                        : null;
                                // Any nonzero fillType attribute becomes 1, and only an absent
                                // attribute or 0 gives 0.
                                int fillType = fillTypeValue == 0 ? 0 : 1;
                                if (builder.k) {
                                    gd4.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                }
                                ArrayList groupStack = builder.i;
                                ((oa4) groupStack.get(groupStack.size() - 1)).j.add(new us9(pathName, pathNodes, fillType,
                                        fill, fillAlpha, stroke, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit,
                                        trimPathStart, trimPathEnd, trimPathOffset));
                            } else if ("group".equals(name)) {
                                int[] groupAttrs = pc0.b;
                                TypedArray groupArray;
                                if (theme == null) {
                                    groupArray = resources.obtainAttributes(attrs, groupAttrs);
                                } else {
                                    groupArray = theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0);
                                }
                                parser.e(groupArray.getChangingConfigurations());
                                float rotation = parser.c(groupArray, "rotation", 5, 0.0F);
                                float pivotX = groupArray.getFloat(1, 0.0F);
                                parser.e(groupArray.getChangingConfigurations());
                                float pivotY = groupArray.getFloat(2, 0.0F);
                                parser.e(groupArray.getChangingConfigurations());
                                float scaleX = parser.c(groupArray, "scaleX", 3, 1.0F);
                                float scaleY = parser.c(groupArray, "scaleY", 4, 1.0F);
                                float translateX = parser.c(groupArray, "translateX", 6, 0.0F);
                                float translateY = parser.c(groupArray, "translateY", 7, 0.0F);
                                String rawName = groupArray.getString(0);
                                parser.e(groupArray.getChangingConfigurations());
                                String groupName = rawName == null ? "" : rawName;
                                groupArray.recycle();
                                int emptyPath = rs9.a;
                                if (builder.k) {
                                    gd4.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                }
                                // The group is pushed with its transform and the pathNodes
                                // variable, which is always the empty list at this point in the
                                // group branch.
                                oa4 group = new oa4(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX,
                                        translateY, pathNodes, 512);
                                builder.i.add(group);
                                // The saved-count array starts with 4 slots and doubles when full,
                                // growing to 8 and then 16, so nesting depth is not fixed in
                                // advance.
                                int[] savedCounts = parser.b;
                                if (savedCounts == null) {
                                    savedCounts = new int[4];
                                    parser.b = savedCounts;
                                } else if (parser.c >= savedCounts.length) {
                                    savedCounts = Arrays.copyOf(savedCounts, savedCounts.length * 2);
                                    parser.b = savedCounts;
                                }
                                // The count of clip groups pending in the parent is saved, and the
                                // new group starts from zero, so its own clip-paths are popped
                                // when it closes.
                                savedCounts[parser.c++] = pendingGroups;
                                pendingGroups = 0;
                            }
                        }
                        // Each event, including ones not handled above such as text, advances the
                        // parser exactly once.
                        xml.next();
                    }
                    // The cached entry records the resource's changing configurations together
                    // with whatever parser.a holds after parsing.
                    int configurations = changingConfigurations | parser.a;
                    entry = new ra4(builder.b(), configurations);
                    // Only a weak reference is stored, so the image can be collected once nothing
                    // holds the entry, and the next call then parses the XML again.
                    vectorCache.a.put(cacheKey, new WeakReference<>(entry));
                }
                // The painter is created by c0c.d on every call, even when the image came from the
                // cache.
                ts9 vectorPainter = c0c.d(entry.a, composer);
                composer.q(false);
                return vectorPainter;
            }
            composer.f0(-1771643000);
            Resources.Theme theme = context.getTheme();
            // The id part is true when (changed & 6) equals 4, or when ((changed & 0xe) ^ 6)
            // exceeds 4 and composer.e(id) is true. Together with a path change reported by
            // composer.g, this decides whether the bitmap is loaded again.
            boolean pathInvalid = composer.g(path)
                    | (((changed & 0xe ^ 6) <= 4 || !composer.e(id)) && (changed & 6) != 4 ? false : idChanged);
            boolean invalid = composer.g(theme) | pathInvalid;
            Object cachedBitmap = composer.T();
            if (invalid || cachedBitmap == SharedCacheHolder.sharedCache) {
                try {
                    // A drawable that is not a BitmapDrawable fails the cast, and that failure,
                    // like any exception from getDrawable, is rethrown as af1 with the resource
                    // path in its message.
                    Drawable drawable = resources.getDrawable(id, null);
                    drawable.getClass();
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    cachedBitmap = new fi(bitmap);
                } catch (Exception e) {
                    throw new af1(10, "Error attempting to load resource: " + path, e);
                }
                composer.o0(cachedBitmap);
            }
            fi imageBitmap = (fi) cachedBitmap;
            // The bitmap is cached, but a new ea0 wrapper is created on every call.
            ea0 bitmapPainter = new ea0(imageBitmap);
            composer.q(false);
            return bitmapPainter;
        } catch (Throwable thrown) {
            // Every throwable from the vector and bitmap paths, checked or unchecked, passes
            // through unchanged and is never wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This is the non-stored form: the "body" field is read and checked, and the raw JSON is not
     * kept on the record.
     */
    public static SyncRecord parseRecord(JsonRecord json) {
        return parseRecordWithOptions(json, false);
    }

    /**
     * Validation runs in stages: required fields and enums, then the fingerprint, then
     * failure-code and state rules, then control-state rules, and for stored input a round-trip
     * comparison. Each failing rule calls cu.h and returns null, while malformed required fields
     * or unknown enum names surface from the helpers themselves.
     */
    public static SyncRecord parseRecordWithOptions(JsonRecord json, boolean stored) {
        JsonRecord original = json;
        // Enum.valueOf throws IllegalArgumentException for an unknown operation name, so an
        // unsupported operation fails before any field rule is checked.
        Operation operation = Operation.valueOf(SleepParser.requireString(json, "operation"));
        JsonRecord body;
        // Stored records never carry a body here, so bodyCopy is null for them and the applyMode
        // check is skipped.
        if (stored) {
            body = null;
        } else {
            body = json.y("body");
        }
        // The body must already be in the form NotificationAccessPermissions.applyMode gives for
        // this operation. A body that applyMode would change fails instead of being normalized.
        if (body != null && !NotificationAccessPermissions.applyMode(operation, body).equals(body)) {
            cu.h("Failed requirement.");
            return null;
        }
        String registrationId = Checks.checkId(SleepParser.requireString(json, "registrationId"));
        // scopeEpoch and sourceGuardRevision are read with requirePositiveLong, and
        // sourceGuardRevision is the lower bound that serverControlRevision must exceed further
        // down.
        long scopeEpoch = SleepParser.requirePositiveLong(json, "scopeEpoch");
        long sourceGuardRevision = SleepParser.requirePositiveLong(json, "sourceGuardRevision");
        String rawTarget = SleepParser.optString(json, "target");
        String target;
        if (rawTarget != null) {
            target = Checks.checkId(rawTarget);
        } else {
            target = null;
        }
        JsonRecord bodyCopy = body != null ? body.a() : null;
        ApplyState2 state = ApplyState2.valueOf(SleepParser.requireString(json, "state"));
        String rawRecordId = SleepParser.optString(json, "recordId");
        String recordId = rawRecordId != null ? Checks.checkId(rawRecordId) : null;
        Integer failureCode = SleepParser.optInt(json, "failureCode");
        boolean localConflict = SleepParser.requireBoolean(json, "localConflict");
        Long serverSourceRevision;
        // An absent key or an JsonNull2 element yields null. Any other value must pass
        // requirePositiveLong. serverControlRevision below follows the same rule.
        if (json.w("serverSourceRevision") != null) {
            JsonElement2 element = json.w("serverSourceRevision");
            element.getClass();
            if (!(element instanceof JsonNull2)) {
                serverSourceRevision = SleepParser.requirePositiveLong(json, "serverSourceRevision");
            } else {
                serverSourceRevision = null;
            }
        } else {
            serverSourceRevision = null;
        }
        Long serverControlRevision;
        if (json.w("serverControlRevision") != null) {
            JsonElement2 element = json.w("serverControlRevision");
            element.getClass();
            if (!(element instanceof JsonNull2)) {
                serverControlRevision = SleepParser.requirePositiveLong(json, "serverControlRevision");
            } else {
                serverControlRevision = null;
            }
        } else {
            serverControlRevision = null;
        }
        String rawControlState = SleepParser.optString(json, "serverControlState");
        // A present serverControlState must name a TaskState constant, otherwise valueOf throws.
        // An absent value leaves it null, which skips the control rules below.
        TaskState serverControlState = rawControlState != null ? TaskState.valueOf(rawControlState) : null;
        // Only the stored form keeps the input JSON on the record. The round-trip check at the end
        // also compares against that same input.
        JsonRecord raw = stored ? original : null;
        SyncRecord record = new SyncRecord(operation, registrationId, scopeEpoch, sourceGuardRevision, target, bodyCopy,
                state, recordId, failureCode, localConflict, serverSourceRevision, serverControlRevision,
                serverControlState, raw);
        String fingerprint = SleepParser.requireString(json, "fingerprint");
        // The stored "fingerprint" must equal the record's own fingerprint field. Any mismatch
        // skips every other rule and goes straight to the final failure return.
        if (Intrinsics.areEqual(record.fingerprint, fingerprint)) {
            Integer code = record.failureCode;
            // Any failure code other than 1999 must fall within 13000 to 13999. For example, 12500
            // fails here, while 13006 passes on to the per-state rules.
            if (code != null && code.intValue() != 1999) {
                df4 failureRange = new df4(13000, 13999, 1);
                Integer checkedCode = record.failureCode;
                if (checkedCode == null || !failureRange.g(checkedCode)) {
                    cu.h("Failed requirement.");
                    return null;
                }
            }
            // The rules depend on the state's declared position, and a fourth or later constant
            // ends through cn1.n. For ordinal 2 the code must be present, in range and not 13006.
            // For ordinal 1 a recordId is required and the only allowed code is 13006.
            int ordinal = record.state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        cn1.n();
                        return null;
                    }
                    df4 failureRange = new df4(13000, 13999, 1);
                    Integer checkedCode = record.failureCode;
                    if (checkedCode == null || !failureRange.g(checkedCode)) {
                        cu.h("Failed requirement.");
                        return null;
                    }
                    Integer rejectedCode = record.failureCode;
                    if (rejectedCode != null && rejectedCode.intValue() == 13006) {
                        cu.h("Failed requirement.");
                        return null;
                    }
                } else {
                    if (record.recordId == null) {
                        cu.h("Failed requirement.");
                        return null;
                    }
                    Integer checkedCode = record.failureCode;
                    if (checkedCode != null && checkedCode.intValue() != 13006) {
                        cu.h("Failed requirement.");
                        return null;
                    }
                }
            } else if (record.recordId != null || record.failureCode != null
                    && !CollectionUtils.I((Iterable) iz.N(new Integer[]{1999, 13006}), record.failureCode)) {
                cu.h("Failed requirement.");
                return null;
            }
            // A control state is allowed only for a RECORD_CONTROL operation in state APPLIED
            // whose recordId equals target. serverControlRevision must exceed sourceGuardRevision,
            // and serverSourceRevision must be absent. For example, guard 7 with control revision
            // 7 fails, and 8 passes.
            if (record.serverControlState != null) {
                if (operation != Operation.RECORD_CONTROL || record.state != ApplyState2.APPLIED) {
                    cu.h("Failed requirement.");
                    return null;
                }
                String appliedRecordId = record.recordId;
                if (appliedRecordId == null || !appliedRecordId.equals(target)) {
                    cu.h("Failed requirement.");
                    return null;
                }
                Long controlRevision = record.serverControlRevision;
                if (controlRevision == null || controlRevision <= record.sourceGuardRevision
                        || record.serverSourceRevision != null) {
                    cu.h("Failed requirement.");
                    return null;
                }
            }
            // Stored input must rebuild to exactly the same JSON through toRecordJson, so any
            // extra, missing or differently encoded field rejects the record.
            if (stored && !record.toRecordJson().equals(json)) {
                cu.h("Failed requirement.");
                return null;
            }
            return record;
        }
        cu.h("Failed requirement.");
        return null;
    }

    /**
     * The stored form skips the body, keeps the raw JSON, and adds the round-trip check.
     */
    public static SyncRecord parseStoredRecord(JsonRecord json) {
        return parseRecordWithOptions(json, true);
    }

    /**
     * Expects the ISO local date pattern yyyy-MM-dd used by LocalDate.parse. Any throwable,
     * including a missing value, yields null rather than propagating. Callers treat that null as
     * an unusable record or an undated status.
     */
    public static final LocalDate parseDate(JsonRecord json) {
        Object result;
        try {
            result = LocalDate.parse(JsonStringReader.getString(json, "date"));
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (LocalDate) (result instanceof FailureResult ? null : result);
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown as it is and callers
     * need not declare checked exceptions. The RuntimeException return type exists only so call
     * sites can write throw, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
