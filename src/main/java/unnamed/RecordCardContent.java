/*
 * Draws one of two card layouts for a MenuModel item, chosen by the variant fixed at construction.
 * Variant 0 shows a measured summary: a metric icon, a metric label, the summary value and its
 * time range. Every other variant shows a saved record whose time still has to be confirmed: a
 * type icon, a type label, a status label and the save time. Both branches emit a row by hand
 * through the composer, holding a 44-size icon, a column of texts and a trailing 14-size device
 * icon. The method n receives the Composer as p1 and a flags int as p2. It returns Unit, or null
 * when an enum ordinal matches none of the listed cases.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class RecordCardContent implements by2 {
    /**
     * Only 0 selects the summary card; any other value falls through to the default branch.
     */
    public final int variant;
    /**
     * Its record is cast to FlowFailure when variant is 0 and to PendingRecord otherwise, so a
     * mismatch between variant and record type throws ClassCastException.
     */
    public final MenuModel item;

    public RecordCardContent(MenuModel item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Arrangement.Vertical arrangement = qe4.e;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        MenuModel updater = this.item;
        switch (variant) {
            case 0: {
                // Card for a measured summary value.
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Content is emitted only when W returns true. W receives bit 0 of p2 and whether
                // the low two bits differ from 2: p2 = 2 passes false, p2 = 3 passes true.
                // Otherwise composer.Z() is called at 175 instead.
                if (composer.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier chainedStepPaddingAll = pac.l(emptyModifier, 16.0F);
                    Alignment.Vertical horizontalAlignment = r03.m;
                    MeasurePolicy rowPolicy = x48.a(qe4.c, horizontalAlignment, composer, 48);
                    // The composite hash is read before the row node starts, so the value set on
                    // the node at 95 is the one from before i0.
                    int evaluateCache = Long.hashCode(composer.T);
                    zl6 compositionLocalMap = composer.m();
                    Modifier chainedStepE = a0c.e(composer, chainedStepPaddingAll);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // After i0, composer.S picks between creating the node with nodeFactory and
                    // calling r0. The setters that follow then apply the measure policy, locals,
                    // hash and modifier to that node.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setCompositionLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setCompositionLocalMap, composer, compositionLocalMap);
                    Integer hash = evaluateCache;
                    NodeSetter setCompositeHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(setCompositeHash, composer, hash);
                    gub.h(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier, composer, chainedStepE);
                    // The summary card reads everything from this FlowFailure's summary, which is
                    // a SleepSession.
                    FlowFailure flowFailure = (FlowFailure) updater.record;
                    // Ordinal 0 takes the activity icon, 1 the heart icon and 2 the sleep icon.
                    // Any other ordinal calls cn1.n() and makes n return null.
                    int i3 = flowFailure.summary.metric.ordinal();
                    int iconRes;
                    if (i3 != 0) {
                        if (i3 != 1) {
                            if (i3 != 2) {
                                cn1.n();
                                return null;
                            }
                            iconRes = R.drawable.health_record_sleep_v3;
                        } else {
                            iconRes = R.drawable.watch_measure_heart_v4;
                        }
                    } else {
                        iconRes = R.drawable.health_record_activity_v3;
                    }
                    gfc.a(q2c.h(iconRes, composer, 0), null, SizeModifiers.size(emptyModifier, 44.0F), null, null, 0.0F, null,
                            composer, 440, 120);
                    Modifier chainedStepM = ml4.e(1.0F, true, 12.0F, 0.0F, 2);
                    // The inner column uses the shared vertical arrangement qe4.e, the same one
                    // the default branch uses.
                    MeasurePolicy columnPolicy = f41.a(arrangement, r03.o, composer, 0);
                    int evaluateCache2 = Long.hashCode(composer.T);
                    zl6 compositionLocalMap2 = composer.m();
                    Modifier chainedStepE2 = a0c.e(composer, chainedStepM);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, columnPolicy);
                    gub.i(setCompositionLocalMap, composer, compositionLocalMap2);
                    // tl0.s gets the column's captured hash and the composite-hash setter, whereas
                    // the row set its hash at 95 and called gub.h as separate steps.
                    tl0.s(evaluateCache2, composer, setCompositeHash, composer);
                    gub.i(setModifier, composer, chainedStepE2);
                    SleepSession sleepSession = flowFailure.summary;
                    // session is the same object as sleepSession; both read flowFailure.summary.
                    SleepSession session = flowFailure.summary;
                    MetricType2 metricType2 = sleepSession.metric;
                    String listViewForm;
                    // ACTIVITY is tested before the ordinal switch, so it takes this label
                    // whatever its ordinal is. The switch supplies labels for the other values and
                    // returns null, after cn1.n(), for any ordinal outside 0 to 2.
                    if (metricType2 == MetricType2.ACTIVITY) {
                        listViewForm = "活动增量";
                    } else {
                        metricType2.getClass();
                        int i4 = metricType2.ordinal();
                        if (i4 != 0) {
                            if (i4 != 1) {
                                if (i4 != 2) {
                                    cn1.n();
                                    return null;
                                }
                                listViewForm = "睡眠";
                            } else {
                                listViewForm = "心率";
                            }
                        } else {
                            listViewForm = "步数";
                        }
                    }
                    // The label line uses 13 and 19, converted by tm5.d, in the secondary colour;
                    // the time-range line at 166 repeats this style.
                    long fontSize = tm5.d(13);
                    long lineHeight = tm5.d(19);
                    long secondaryText = ButtonStyleDefaults.secondaryText;
                    xd9.b(listViewForm, null, secondaryText, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0,
                            null, null, composer, 24960, 48, 260074);
                    // The summary value is the most prominent line: 20 and 30 through tm5.d,
                    // semi-bold, in the primary colour.
                    String summary = RecordFormatter.summaryText(session);
                    long fontSize2 = tm5.d(20);
                    long lineHeight2 = tm5.d(30);
                    FontWeight fontWeight = FontWeights.SEMI_BOLD;
                    xd9.b(summary, null, ButtonStyleDefaults.primaryText, fontSize2, fontWeight, null, 0L, null,
                            lineHeight2, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                    xd9.b(RecordFormatter.formatTimeRange(session), null, secondaryText, tm5.d(13), null, null, 0L,
                            null, tm5.d(19), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    // Ends the column opened at 122, so the device icon below becomes the row's
                    // last child; the second q(true) ends the row.
                    composer.q(true);
                    Modifier iconModifier = SizeModifiers.size(emptyModifier, 14.0F);
                    long iconTint = ButtonStyleDefaults.iconTint;
                    WatchUiKt.DeviceIcon(WatchModel.NEXT, iconModifier, iconTint, 0.0F, composer, 438, 8);
                    composer.q(true);
                    return unit;
                }
                composer.Z();
                return unit;
            }
            default: {
                // Card for a saved record whose time still has to be confirmed.
                Object record = updater.record;
                Composer composer2 = (Composer) p1;
                int iIntValue2 = (Integer) p2;
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Modifier emptyModifier2 = Modifier.Companion;
                    Modifier chainedStepPaddingAll2 = pac.l(emptyModifier2, 18.0F);
                    Alignment.Vertical horizontalAlignment2 = r03.m;
                    // Unlike variant 0, the row's arrangement is built here from uy with 12.0F,
                    // and the outer value passed to pac.l is 18 rather than 16.
                    MeasurePolicy rowPolicy2 = x48.a(new uy(12.0F, true, new cu(2)), horizontalAlignment2, composer2, 54);
                    int evaluateCache3 = Long.hashCode(composer2.T);
                    zl6 compositionLocalMap3 = composer2.m();
                    Modifier chainedStepE3 = a0c.e(composer2, chainedStepPaddingAll2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    NodeSetter setMeasurePolicy2 = NodeSetters.SET_MEASURE_POLICY;
                    gub.i(setMeasurePolicy2, composer2, rowPolicy2);
                    NodeSetter setCompositionLocalMap2 = NodeSetters.SET_RESOLVED_LOCALS;
                    gub.i(setCompositionLocalMap2, composer2, compositionLocalMap3);
                    Integer hash2 = evaluateCache3;
                    NodeSetter setCompositeHash2 = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    gub.i(setCompositeHash2, composer2, hash2);
                    gub.h(composer2);
                    NodeSetter setModifier2 = NodeSetters.SET_MODIFIER;
                    gub.i(setModifier2, composer2, chainedStepE3);
                    gfc.a(q2c.h(RecordIcons.iconRes(((PendingRecord) record).entry.type), composer2, 0), null,
                            SizeModifiers.size(emptyModifier2, 44.0F), null, null, 0.0F, null, composer2, 440, 120);
                    // A weight of 1 with fill true gives the text column the width left between
                    // the leading icon and the trailing device icon.
                    LayoutWeightElement ho = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy2 = f41.a(arrangement, r03.o, composer2, 0);
                    int evaluateCache4 = Long.hashCode(composer2.T);
                    zl6 compositionLocalMap4 = composer2.m();
                    Modifier chainedStepE4 = a0c.e(composer2, ho);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    gub.i(setMeasurePolicy2, composer2, columnPolicy2);
                    gub.i(setCompositionLocalMap2, composer2, compositionLocalMap4);
                    tl0.s(evaluateCache4, composer2, setCompositeHash2, composer2);
                    gub.i(setModifier2, composer2, chainedStepE4);
                    RecordType recordType = ((PendingRecord) record).entry.type;
                    recordType.getClass();
                    String listViewForm2;
                    // Ordinals 0 to 7 each map to a record-type label. Any other ordinal calls
                    // cn1.n() and returns null before any text is drawn.
                    switch (recordType.ordinal()) {
                        case 0:
                            listViewForm2 = "心率记录";
                            break;
                        case 1:
                            listViewForm2 = "睡眠记录";
                            break;
                        case 2:
                            listViewForm2 = "活动记录";
                            break;
                        case 3:
                            listViewForm2 = "睡眠汇总记录";
                            break;
                        case 4:
                            listViewForm2 = "睡眠分段记录";
                            break;
                        case 5:
                            listViewForm2 = "血氧记录";
                            break;
                        case 6:
                            listViewForm2 = "温度记录";
                            break;
                        case 7:
                            listViewForm2 = "运动记录";
                            break;
                        default:
                            cn1.n();
                            return null;
                    }
                    long fontSize3 = tm5.d(18);
                    long lineHeight3 = tm5.d(28);
                    FontWeight fontWeight2 = FontWeights.SEMI_BOLD;
                    xd9.b(listViewForm2, null, ButtonStyleDefaults.primaryText, fontSize3, fontWeight2, null, 0L, null,
                            lineHeight3, 0, false, 0, 0, null, null, composer2, 1597824, 48, 260010);
                    // The status text is constant for every pending record, and pac.p sets 4 as
                    // the value in its second position.
                    DeviceDetailScreen.StatusLabel("时间待确认", pac.p(emptyModifier2, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            composer2, 54, 0);
                    // savedAt is formatted in the device's default time zone as year, unpadded
                    // month and day, and 24-hour time. It is then passed to dn1.A together with
                    // the "保存于 " prefix.
                    Instant savedAt = updater.savedAt;
                    DeviceDetailScreen.CaptionText(dn1.A("保存于 ",
                            DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")
                            .withZone(ZoneId.systemDefault()).format(savedAt)),
                            pac.p(emptyModifier2, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer2, 48, 4);
                    composer2.q(true);
                    Modifier iconModifier2 = SizeModifiers.size(emptyModifier2, 14.0F);
                    long iconTint2 = ButtonStyleDefaults.iconTint;
                    WatchUiKt.DeviceIcon(WatchModel.NEXT, iconModifier2, iconTint2, 0.0F, composer2, 438, 8);
                    composer2.q(true);
                } else {
                    composer2.Z();
                }
                // Both the drawn path and the skipped path return Unit.
                return unit;
            }
        }
    }
}
