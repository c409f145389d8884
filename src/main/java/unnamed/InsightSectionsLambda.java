/*
 * Renders one of several report sections from the JSON object summaryNode inside a composable
 * body, chosen by the caseIndex fixed at construction. d unboxes changedArg and asks composer.W
 * whether to emit; when W says no, the case calls Z and draws nothing. Cases 0 to 2 turn nested
 * objects and labeled fields into labeled text and bullet lists. Case 3 emits a layout node
 * holding a name and a description. Cases 4 and 5 and the default build metric, value and source
 * lines, dropping parts for which Strings.Q holds and opening a separate group key for each drawn
 * or skipped branch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InsightSectionsLambda implements cy2 {
    /**
     * Selects the branch in d; any value other than 0 to 5 takes the default branch.
     */
    public final int caseIndex;
    /**
     * The JSON object that every branch reads from; it is final, so every call of d renders the
     * same record.
     */
    public final JsonRecord summaryNode;

    public InsightSectionsLambda(JsonRecord summaryNode, int i) {
        this.caseIndex = i;
        this.summaryNode = summaryNode;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        JsonRecord jsonObject = this.summaryNode;
        // Every case first casts scope as a type check. Case 3 expects RowScope; all the others expect
        // ColumnScope.
        switch (this.caseIndex) {
            case 0:
                ((ColumnScope) scope).getClass();
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The masks traced: changedArg 16 gives W(0, false) because 16 & 17 is 16, while
                // 17 gives W(1, true) and 0 gives W(0, true).
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    JsonRecord patternSummary = jsonObject.y("patternSummary");
                    // Throws NullPointerException if y returned null, which ends the case before
                    // any row is drawn.
                    patternSummary.getClass();
                    // The first row passes true with flags 390 and 0; the other three pass false
                    // with 6 and 4, so only this row differs in that flag.
                    ReportContentKt.renderLabeledText("核心倾向", ReportUtils2.getString(patternSummary, "corePattern"), true, composer, 390, 0);
                    ReportContentKt.renderLabeledText("通俗解释", ReportUtils2.getString(patternSummary, "oneSentenceUnderstanding"), false, composer, 6, 4);
                    ReportContentKt.renderLabeledText("主要矛盾", ReportUtils2.getString(patternSummary, "rootAndManifestation"), false, composer, 6, 4);
                    ReportContentKt.renderLabeledText("综合依据", ReportUtils2.getString(patternSummary, "patternDetails"), false, composer, 6, 4);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                ((ColumnScope) scope).getClass();
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Unlike case 0, every field here is read directly from summaryNode rather
                    // than from a nested object. analysis goes through renderParagraphs2, and
                    // nextActions is read as a string list for renderBulletList.
                    ReportContentKt.renderLabeledText("你的补充", ReportUtils2.getString(jsonObject, "userStatement"), false, composer2, 6, 4);
                    ReportContentKt.renderParagraphs2(ReportUtils2.getString(jsonObject, "analysis"), false, false, composer2, 0, 6);
                    ReportContentKt.renderLabeledText("与照片的关系", ReportUtils2.getString(jsonObject, "relationToPhoto"), false, composer2, 6, 4);
                    ReportContentKt.renderBulletList(6, composer2, "下一步", ReportUtils2.getStringList(jsonObject, "nextActions"));
                } else {
                    composer2.Z();
                }
                return unit;
            case 2:
                ((ColumnScope) scope).getClass();
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    JsonRecord corePrinciple = jsonObject.y("corePrinciple");
                    long cardColor = lsb.c(4293193965L);
                    // The card's content is built by NormalCalDay2 from corePrinciple; the card
                    // color is a fixed packed value passed through lsb.c.
                    j49.a(null, s48.b(12.0f), cardColor, 0L, 0.0f, 0.0f, null, szb.d(-956908456, new NormalCalDay2(corePrinciple, 11), composer3), composer3, 12583296, 121);
                    corePrinciple.getClass();
                    ReportContentKt.renderBulletList(6, composer3, "避免方向", ReportUtils2.getStringList(corePrinciple, "avoidDirections"));
                    // The four key and label pairs fix both the order of the sections and the JSON
                    // keys read. Each key names a nested object under summaryNode, and every
                    // section emits a title, two labeled texts, three bullet lists and a closing
                    // divider.
                    for (Pair2 pair : (List<Pair2>) ListUtils.n(new Pair2[]{new Pair2("sleep", "作息"), new Pair2("diet", "饮食"), new Pair2("emotionExercise", "情志与运动"), new Pair2("dailyExternalCare", "日常养护")})) {
                        String key = (String) pair.first;
                        String label = (String) pair.second;
                        JsonRecord section = jsonObject.y(key);
                        xd9.b(label, null, ReportContentKt.sectionTitleColor, tm5.d(19), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 1597824, 0, 262058);
                        // A missing section object raises NullPointerException here, after its
                        // title has already been emitted.
                        section.getClass();
                        ReportContentKt.renderLabeledText("为什么", ReportUtils2.getString(section, "reason"), false, composer3, 6, 4);
                        ReportContentKt.renderLabeledText("中医理解", ReportUtils2.getString(section, "traditionalExplanation"), false, composer3, 6, 4);
                        ReportContentKt.renderBulletList(6, composer3, "可以做", ReportUtils2.getStringList(section, "actions"));
                        ReportContentKt.renderBulletList(6, composer3, "少做", ReportUtils2.getStringList(section, "avoid"));
                        ReportContentKt.renderBulletList(6, composer3, "观察变化", ReportUtils2.getStringList(section, "observe"));
                        ReportContentKt.renderDivider(0, composer3);
                    }
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                ((RowScope) scope).getClass();
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The measure policy, composite key hash, current locals and modifier are all
                    // gathered before i0, so the gub.i setters below can apply them to the node in
                    // one run.
                    MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer4, 0);
                    int compoundKey = Long.hashCode(composer4.T);
                    zl6 currentCompositionLocalScope = composer4.m();
                    Modifier modifierInstance = a0c.e(composer4, emptyModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer4.i0();
                    // S chooses between l(NodeSetters.CONSTRUCTOR) and r0; the gub.i setters that follow run in
                    // either case.
                    if (composer4.S) {
                        composer4.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer4.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer4, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer4, currentCompositionLocalScope);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer4, Integer.valueOf(compoundKey));
                    gub.h(composer4);
                    gub.i(NodeSetters.SET_MODIFIER, composer4, modifierInstance);
                    // The name and description texts are emitted after the node's setters and
                    // before q(true), which ends the sequence begun with i0. The description uses
                    // typography.labelSmall, while the name keeps the defaults.
                    xd9.b(ReportUtils2.getString(jsonObject, "name"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    xd9.b(ReportUtils2.getString(jsonObject, "description"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.labelSmall, composer4, 0, 12582912, 131070);
                    composer4.q(true);
                } else {
                    composer4.Z();
                }
                return unit;
            case 4:
                ((ColumnScope) scope).getClass();
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if (composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
                    TextStyle textStyle2 = appTypography.labelLarge;
                    // The heading and the explanatory note are drawn on every pass through this
                    // case, before any compare data is read.
                    xd9.b("两期变化", null, Theme_Featured_Base.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 390, 12582912, 131066);
                    TextStyle textStyle3 = appTypography.labelSmall;
                    xd9.b("只显示服务端确认过相同来源和相同口径的指标。没有可比资料的项目会保留原始记录。", null, Theme_Featured_Base.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer5, 390, 12582912, 131066);
                    JsonRecord compare = HealthReportScreens.getObject(jsonObject, "compare");
                    // list is null either when summaryNode has no compare object or when
                    // getObjectList returns null for metrics; both take the empty-group branch.
                    Iterable list = compare != null ? JsonStringReader.getObjectList(compare, "metrics") : null;
                    if (list == null) {
                        // The two branches open groups with different keys, and the single
                        // q(false) after the if closes whichever one was opened.
                        composer5.f0(-1017349156);
                    } else {
                        composer5.f0(-1017349155);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            JsonRecord metric = (JsonRecord) it.next();
                            String label = JsonStringReader.getString(metric, "label");
                            // current and change values for which Strings.Q holds are dropped. The
                            // rest go to CollectionUtils.V with " · " as separator.
                            Iterable listOf = ListUtils.n(new String[]{HealthReportScreens.getString(metric, "current"), HealthReportScreens.getString(metric, "change")});
                            // Example: current "72" and change "+3", both kept, give "72 · +3"; if
                            // Strings.Q holds for change, only "72" is shown beside the label.
                            ArrayList arrayList = new ArrayList();
                            for (Object item : listOf) {
                                if (!Strings.Q((String) item)) {
                                    arrayList.add(item);
                                }
                            }
                            HealthReportScreens.headerRow(label, CollectionUtils.V(arrayList, " · ", null, null, null, 62), composer5, 0);
                        }
                    }
                    composer5.q(false);
                } else {
                    composer5.Z();
                }
                return unit;
            case 5:
                ((ColumnScope) scope).getClass();
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if (composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    xd9.b(JsonStringReader.getString(jsonObject, "label"), null, Theme_Featured_Base.labelText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.timeoutInterceptor.labelLarge, composer6, 384, 12582912, 131066);
                    // Example: value "5.2" and unit "mmol/L" join with one space into "5.2
                    // mmol/L"; if Strings.Q holds for the unit, only "5.2" remains.
                    Iterable listOf2 = ListUtils.n(new String[]{HealthReportScreens.getString(jsonObject, "value"), HealthReportScreens.getString(jsonObject, "unit")});
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : listOf2) {
                        if (!Strings.Q((String) item)) {
                            arrayList2.add(item);
                        }
                    }
                    String valueText = CollectionUtils.V(arrayList2, " ", null, null, null, 62);
                    AppTypography appTypography2 = DefaultTimeouts.timeoutInterceptor;
                    // displayValue styles the main value; subtitle is shared by the change line
                    // and the note below.
                    TextStyle textStyle4 = appTypography2.displayValue;
                    TextStyle textStyle5 = appTypography2.subtitle;
                    xd9.b(valueText, null, Theme_Featured_Base.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle4, composer6, 384, 12582912, 131066);
                    String changeText = JsonStringReader.getString(jsonObject, "changeText");
                    // changeText is mapped to null when Strings.Q holds, so one null check decides
                    // whether the row is drawn.
                    if (Strings.Q(changeText)) {
                        changeText = null;
                    }
                    if (changeText == null) {
                        // Here each branch closes its own group with q(false). The note block
                        // below opens a group in either branch and closes it once after the if.
                        composer6.f0(-1459341242);
                        composer6.q(false);
                    } else {
                        composer6.f0(-1459341241);
                        xd9.b(changeText, null, Theme_Featured_Base.highlightText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle5, composer6, 384, 12582912, 131066);
                        composer6.q(false);
                    }
                    String note = JsonStringReader.getString(jsonObject, "note");
                    String noteText = Strings.Q(note) ? null : note;
                    if (noteText == null) {
                        composer6.f0(-1459182274);
                    } else {
                        composer6.f0(-1459182273);
                        xd9.b(noteText, null, Theme_Featured_Base.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle5, composer6, 384, 12582912, 131066);
                    }
                    composer6.q(false);
                } else {
                    composer6.Z();
                }
                return unit;
            default:
                ((ColumnScope) scope).getClass();
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String title = JsonStringReader.getString(jsonObject, "title");
                    TextStyle titleStyle = DefaultTimeouts.timeoutInterceptor.labelLarge;
                    long titleColor = Theme_Featured_Base.primaryText;
                    Object remembered = composer7.T();
                    // ValueMapper2(11) is created only while the slot still holds SharedCacheHolder.sharedCache, then
                    // reused on later passes.
                    if (remembered == SharedCacheHolder.sharedCache) {
                        remembered = new ValueMapper2(11);
                        composer7.o0(remembered);
                    }
                    // The remembered ValueMapper2 reaches the title through mc8.b, which makes the
                    // title the only text in this case given a modifier.
                    xd9.b(title, mc8.b(emptyModifier, false, (nx2) remembered), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer7, 384, 12582912, 131064);
                    String source = JsonStringReader.getString(jsonObject, "source");
                    String sourceLabel = HealthReportScreens.formatSource(source);
                    // Falls back to the raw source string when the formatted label satisfies
                    // Strings.Q.
                    if (Strings.Q(sourceLabel)) {
                        sourceLabel = source;
                    }
                    // If formatDate returns null, the raw date string is read again from
                    // summaryNode. Unlike the source fallback, this test is for null rather than
                    // Strings.Q.
                    String dateText = HealthReportScreens.formatDate(JsonStringReader.getString(jsonObject, "date"));
                    if (dateText == null) {
                        dateText = JsonStringReader.getString(jsonObject, "date");
                    }
                    Iterable listOf3 = ListUtils.n(new String[]{sourceLabel, dateText});
                    ArrayList arrayList3 = new ArrayList();
                    for (Object item : listOf3) {
                        if (!Strings.Q((String) item)) {
                            arrayList3.add(item);
                        }
                    }
                    // With both parts kept the line reads "<source> · <date>"; with one part
                    // dropped it is just the other, and with both dropped the join is empty.
                    String sourceLine = CollectionUtils.V(arrayList3, " · ", null, null, null, 62);
                    // The source line is drawn only if the joined text does not satisfy Strings.Q;
                    // otherwise an empty group with another key is opened.
                    if (!Strings.Q(sourceLine)) {
                        composer7.f0(113347145);
                        xd9.b(sourceLine, null, Theme_Featured_Base.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.timeoutInterceptor.subtitle, composer7, 384, 12582912, 131066);
                    } else {
                        composer7.f0(58258812);
                    }
                    composer7.q(false);
                    // The description is drawn in bodySmall only when Strings.Q does not hold. Its
                    // group keys differ from the source line's, and each block closes with its own
                    // q(false).
                    String description = JsonStringReader.getString(jsonObject, "description");
                    String descriptionText = Strings.Q(description) ? null : description;
                    if (descriptionText == null) {
                        composer7.f0(113498610);
                    } else {
                        composer7.f0(113498611);
                        xd9.b(descriptionText, null, Theme_Featured_Base.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.timeoutInterceptor.bodySmall, composer7, 384, 12582912, 131066);
                    }
                    composer7.q(false);
                } else {
                    composer7.Z();
                }
                return unit;
        }
    }
}
