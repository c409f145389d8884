/*
 * Renders one of seventeen Compose fragments from one callback object. n(composer, changed)
 * switches on switchIndex, casts content to the data type that case expects, and uses pending to
 * choose texts, colors, sizes or which branch is drawn. Ten cases hand content and pending
 * straight to another composable. The other seven call the composer directly, and five of them
 * build layout nodes inline: i0, then l(nodeFactory) or r0 depending on composer.S, then the
 * measure policy, resolved locals, key hash and modifier setters in that order. Any switchIndex
 * outside 0 to 15 falls through to the ArchiveInfo layout after the switch.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The three fields are fixed at construction and read on every call to n.
 */
public final class ComposeLambda5 implements by2 {
    /**
     * Values 0 to 15 select a case; any other value reaches the ArchiveInfo layout after the
     * switch.
     */
    public final int switchIndex;
    /**
     * Each case reads this flag for its own purpose: label and price color in case 4, list
     * orientation in case 6, text color in case 14, image size and StatusRow placement in the
     * ArchiveInfo layout.
     */
    public final boolean pending;
    /**
     * Cast without a check to the type the chosen case expects, so a content that does not match
     * switchIndex ends in a ClassCastException.
     */
    public final Object content;

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        Arrangement.Horizontal rowArrangement = qe4.c;
        // Cases 4 and 11 compare this object by identity with what composer.T() returns to decide
        // whether a new object must be created and passed to composer.o0.
        Object emptySlot = SharedCacheHolder.sharedCache;
        Arrangement.Vertical columnArrangement = qe4.e;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        // Shared starting point for the padding, size and semantics chains in most cases; case 6
        // reads Modifier.Companion into its own local instead.
        Modifier baseModifier = Modifier.Companion;
        boolean pending = this.pending;
        Object content = this.content;
        Unit unit = Unit.INSTANCE;
        switch (switchIndex) {
            case 0: {
                // Cases 0, 1, 2, 5, 12, 13 and 15 pass content and pending to another composable
                // with vcc.m(1); cases 7, 8 and 10 do the same with vcc.m(49).
                ChartState chartState = (ChartState)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                IsLocked.ChartCard(chartState, pending, composer, vcc.m(1));
                return unit;
            }
            case 1: {
                RatioDetails ratioDetails = (RatioDetails)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                HealthComparisonComponents.RatioDetailsCard(ratioDetails, pending, composer, vcc.m(1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                DetailScreens.DetailSceneImage(pending, modifier, composer, vcc.m(1));
                return unit;
            }
            case 3: {
                MallMessageState mallMessageState = (MallMessageState)content;
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                // The two W arguments come from the low bits of changed: changed 2 gives 0 and
                // false, changed 3 gives 1 and true. When W returns false, the case calls only
                // composer.Z() and draws nothing.
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The check icon appears only when pending equals the filter's pendingOnly
                    // flag: true with true draws it, true with false draws nothing. Either path
                    // calls f0 with its own key before the shared q(false).
                    if (pending == mallMessageState.filter.pendingOnly) {
                        composer.f0(-350739200);
                        long checkColor = ActionTextDefaults.accentColor;
                        ComposeUtilsKt.ContentFooter(IconType.CHECK, null, null, checkColor, false, composer, 3078, 22);
                    } else {
                        composer.f0(2007344409);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4: {
                DiscountDetail discountDetail = (DiscountDetail)content;
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // SemanticsLambda(26) is built only when composer.T() returns emptySlot and is
                    // then passed to composer.o0; any other returned object is reused as is.
                    Object semantics = composer.T();
                    if (semantics == emptySlot) {
                        semantics = new SemanticsLambda(26);
                        composer.o0(semantics);
                    }
                    Modifier rowModifier = mc8.b(baseModifier, true, (nx2)semantics);
                    // The policy is built from the horizontal rowArrangement, so the label and
                    // price are placed along one row.
                    MeasurePolicy measurePolicy = x48.a(rowArrangement, r03.n, composer, 48);
                    // Long.hashCode folds the long to an int as (int)(value ^ (value >>> 32)); for
                    // example, 5L gives 5.
                    int keyHash = Long.hashCode(composer.T);
                    zl6 localMap = composer.m();
                    Modifier materialized = a0c.e(composer, rowModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // composer.S chooses between l(nodeFactory) and r0(); the setters after this
                    // run on either path.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // The setters run in a fixed order: measure policy, resolved locals, key hash,
                    // gub.h, then modifier. The other inline nodes in this method keep that order.
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    // pending picks one of two fixed label strings, each ending in a space that
                    // separates it from the price drawn next.
                    String string = pending ? "\u5f85\u4ed8 " : "\u5b9e\u4ed8 ";
                    xd9.b(string, null, Dimen.labelColor, tm5.d(14), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    // The price color follows the same flag: Dimen.pendingColor when pending,
                    // Dimen.paidColor otherwise.
                    CartUi.PriceText(discountDetail.getPrice().getValue(), tm5.d(20), null, pending ? Dimen.pendingColor : Dimen.paidColor, composer, 48, 4);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                Map map = (Map)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                MembershipUi.healthFeatures(map, pending, composer, vcc.m(1));
                return unit;
            }
            case 6: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                List list = (List)content;
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier listModifier = Modifier.Companion;
                    // pending chooses the orientation. True stacks the entries as full-width rows
                    // under one column policy; false places them side by side under one row
                    // policy.
                    if (pending) {
                        composer.f0(-903664779);
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(listModifier, 1.0f);
                        MeasurePolicy columnPolicy = f41.a(columnArrangement, r03.o, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, columnModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        gub.i(setLocalMap, composer, localMap);
                        // This case sets the key hash through StringUtil.applyKeyHash rather than
                        // the setter-plus-gub.h pair used in cases 4, 9 and 14.
                        StringUtil.applyKeyHash(keyHash, composer, setKeyHash, composer);
                        // beginItems receives the materialized modifier and its setter together
                        // with list, and returns the iterator the loop walks. For an empty list,
                        // no rows or dividers are emitted, but endGroups still runs.
                        Iterator iterator = StringUtil.beginItems(composer, materialized, setModifier, 990455654, list);
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow past Integer.MAX_VALUE
                            // entries; CollectionsKt.throwIndexOverflow() then throws before any
                            // cast is made.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Every list element must be a Triple whose first, second and third are an IconType, a
                            // String and an lx2. Other types fail the casts.
                            Triple entry = (Triple)next;
                            IconType icon = (IconType)entry.first;
                            String label = (String)entry.second;
                            lx2 onClick = (lx2)entry.third;
                            // A divider goes before every entry except the first, so three entries
                            // get two dividers. Either path calls f0 with its own key before the
                            // q(false) that follows.
                            if (index > 0) {
                                composer.f0(-637490713);
                                long dividerColor = ColorPalette.primaryColor;
                                u4c.a(pac.n(listModifier, 16.0f, 0.0f, 2), 0.0f, dividerColor, composer, 390, 2);
                            } else {
                                composer.f0(1681108911);
                            }
                            composer.q(false);
                            // Each row fills the width, passes 56.0f to heightIn, and attaches the
                            // entry's onClick through m56.d together with SemanticRole(0).
                            Modifier rowModifier = pac.n(m56.d(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(listModifier, 1.0f), 56.0f, 0.0f, 2), false, null, new SemanticRole(0), onClick, 11), 16.0f, 0.0f, 2);
                            Alignment.Vertical rowAlignment = r03.m;
                            // The arrangement uy(12.0f, true, cu(2)) is the same one the
                            // ArchiveInfo header row uses.
                            MeasurePolicy rowPolicy = x48.a(new uy(12.0f, true, new cu(2)), rowAlignment, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.T);
                            zl6 rowLocalMap = composer.m();
                            Modifier rowMaterialized = a0c.e(composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, rowPolicy);
                            gub.i(setLocalMap, composer, rowLocalMap);
                            StringUtil.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, rowMaterialized);
                            ComposeUtilsKt.ContentFooter(icon, null, null, MallComposables.iconColor, false, composer, 3072, 22);
                            // LayoutWeightElement(1.0f, true) gives the label weight 1, so it
                            // takes the width left over after the leading icon and the chevron.
                            xd9.b(label, new LayoutWeightElement(1.0f, true), MallComposables.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DefaultTimeouts.styles.body, composer, 384, 12582912, 131064);
                            long arrowColor = MallComposables.arrowColor;
                            ComposeUtilsKt.ContentFooter(IconType.CHEVRON_RIGHT, null, null, arrowColor, false, composer, 3078, 22);
                            composer.q(true);
                            index = nextIndex;
                        }
                        StringUtil.endGroups(composer, false, true, false);
                    } else {
                        composer.f0(-903640829);
                        Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(listModifier, 1.0f), 0.0f, 4.0f, 1);
                        MeasurePolicy rowPolicy = x48.a(rowArrangement, r03.l, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, rowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, rowPolicy);
                        gub.i(setLocalMap, composer, localMap);
                        StringUtil.applyKeyHash(keyHash, composer, setKeyHash, composer);
                        Iterator iterator = StringUtil.beginItems(composer, materialized, setModifier, -1727128235, list);
                        while (iterator.hasNext()) {
                            Triple entry = (Triple)iterator.next();
                            IconType icon = (IconType)entry.first;
                            String label = (String)entry.second;
                            lx2 onClick = (lx2)entry.third;
                            // Every item carries weight 1, so the entries share the row width
                            // equally; for example, four entries get a quarter each. heightIn
                            // receives 64.0f, and onClick again comes from the entry's third
                            // value.
                            Modifier itemModifier = pac.n(m56.d(SizeModifiers.heightIn(new LayoutWeightElement(1.0f, true), 64.0f, 0.0f, 2), false, null, new SemanticRole(0), onClick, 11), 0.0f, 10.0f, 1);
                            Alignment.Horizontal itemAlignment = r03.p;
                            // This uses the same f41.a that builds column policies elsewhere, here
                            // with qe4.g and the horizontal alignment r03.p, for the icon and
                            // label inside each item.
                            MeasurePolicy itemPolicy = f41.a(qe4.g, itemAlignment, composer, 54);
                            int itemKeyHash = Long.hashCode(composer.T);
                            zl6 itemLocalMap = composer.m();
                            Modifier itemMaterialized = a0c.e(composer, itemModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, itemPolicy);
                            gub.i(setLocalMap, composer, itemLocalMap);
                            StringUtil.applyKeyHash(itemKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, itemMaterialized);
                            ComposeUtilsKt.ContentFooter(icon, null, null, MallComposables.iconColor, false, composer, 3072, 22);
                            // The label is smaller than in the column branch: tm5.d(13) in the
                            // font-size position and tm5.d(18) in the line-height position, the
                            // same positions case 14 names.
                            xd9.b(label, pac.p(listModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), MallComposables.textColor, tm5.d(13), null, null, 0L, null, tm5.d(18), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                            composer.q(true);
                        }
                        StringUtil.endGroups(composer, false, true, false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                UserInfo userInfo = (UserInfo)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                HealthReportUiKt.UserInfoCard(userInfo, pending, composer, vcc.m(49));
                return unit;
            }
            case 8: {
                EvalData evalData = (EvalData)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                ReportCompareScreens.EvalCard(evalData, pending, composer, vcc.m(49));
                return unit;
            }
            case 9: {
                HandSide handPref = (HandSide)content;
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier boxModifier = pac.m(baseModifier, 18.0f, 12.0f);
                    MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                    int keyHash = Long.hashCode(composer.T);
                    zl6 localMap = composer.m();
                    Modifier materialized = a0c.e(composer, boxModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    List handParts = CaptureGuideText.handParts;
                    // -1 when no hand preference is set
                    int handCase;
                    if (handPref == null) {
                        handCase = -1;
                    } else {
                        // The ordinal is translated through HandSideWhenMappings, and only the
                        // mapped values 1 and 2 have strings of their own.
                        handCase = HandSideWhenMappings.$SwitchMap$unnamed$HandSide[handPref.ordinal()];
                    }
                    // Mapped value 1 picks the first fixed string, 2 the second, and every other
                    // value, including -1 for null, the third. pending switches to
                    // ReportCameraScreens.selectedColor in bold; otherwise Color2.textPrimary in
                    // normal weight.
                    xd9.b(handCase != 1 ? (handCase != 2 ? "\u4e0d\u786e\u5b9a" : "\u53f3\u624b") : "\u5de6\u624b", null, pending ? ReportCameraScreens.selectedColor : Color2.textPrimary, tm5.d(15), pending ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262058);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 10: {
                ZoneLike zoneConstraints = (ZoneLike)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                ConstitutionScreens.ZoneCard(zoneConstraints, pending, composer, vcc.m(49));
                return unit;
            }
            case 11: {
                StewardReportState reportState = (StewardReportState)content;
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The click handler is rebuilt when composer.g(reportState) returns true or
                    // composer.T() returns emptySlot, so a new reportState gets a fresh
                    // BooleanStateAction(20, reportState); otherwise the stored handler is reused.
                    boolean stateChanged = composer.g(reportState);
                    Object onClick = composer.T();
                    if (stateChanged || onClick == emptySlot) {
                        onClick = new BooleanStateAction(20, reportState);
                        composer.o0(onClick);
                    }
                    // this.pending equals the local pending and goes into PrimaryButton's fifth
                    // parameter; the button is given full width through fillMaxWidth.
                    ButtonComponents.PrimaryButton("\u5e26\u7740\u62a5\u544a\u95ee\u7ba1\u5bb6", (lx2)onClick, DefaultTimeouts.styles, SizeModifiers.fillMaxWidth(baseModifier, 1.0f), this.pending, false, null, null, false, null, null, composer, 3462, 0, 2016);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 12: {
                ArrayList sleepData = (ArrayList)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                SleepRecordScreens.SleepRecordList(sleepData, pending, composer, vcc.m(1));
                return unit;
            }
            case 13: {
                WatchEcgState ecgState = (WatchEcgState)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                RememberCameraState.EcgCard(ecgState, pending, composer, vcc.m(1));
                return unit;
            }
            case 14: {
                ReportTextItem item = (ReportTextItem)content;
                Composer composer = (Composer)composerArg;
                int changedFlags = ((Number)changedArg).intValue();
                if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier boxModifier = pac.l(baseModifier, 12.0f);
                    MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                    int keyHash = Long.hashCode(composer.T);
                    zl6 localMap = composer.m();
                    Modifier materialized = a0c.e(composer, boxModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    String reportText = item.text;
                    Modifier textModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                    long fontSize = tm5.d(18);
                    long lineHeight = tm5.d(26);
                    FontWeight fontWeight = FontWeights.MEDIUM;
                    // Only the color depends on pending: Color2.textPrimary when pending,
                    // ButtonStyleDefaults.mutedColor otherwise. Font size 18, line height 26,
                    // medium weight and TextLayout2(3) are fixed.
                    xd9.b(reportText, textModifier, pending ? Color2.textPrimary : ButtonStyleDefaults.mutedColor, fontSize, fontWeight, null, 0L, new TextLayout2(3), lineHeight, 0, false, 0, 0, null, null, composer, 1597488, 48, 258984);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 15: {
                DeviceDetailData deviceDetail = (DeviceDetailData)content;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                DeviceDetailScreen.DeviceDetailBody(deviceDetail, pending, composer, vcc.m(1));
                return unit;
            }
        }
        // This layout starts three nodes with i0 (a padded column, a header row, then a weighted
        // text column), and the three q(true) calls in this branch come after them in reverse
        // order.
        ArchiveInfo archiveInfo = (ArchiveInfo)content;
        Composer composer = (Composer)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier columnModifier = pac.l(baseModifier, 18.0f);
            Alignment.Horizontal startAlignment = r03.o;
            MeasurePolicy columnPolicy = f41.a(columnArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, Integer.valueOf(keyHash));
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = r03.m;
            // The same arrangement as the pending rows of case 6, combined with r03.m.
            MeasurePolicy rowPolicy = x48.a(new uy(12.0f, true, new cu(2)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocalMap = composer.m();
            // The row uses baseModifier itself, with no size or padding of its own.
            Modifier rowMaterialized = a0c.e(composer, baseModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocalMap);
            StringUtil.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            // The folder image is sized 44 when pending and 56 otherwise.
            ImageComposables.ContentHeader(R.drawable.watch_source_folder_v3, 0, composer, SizeModifiers.size(baseModifier, pending ? 44.0f : 56.0f));
            // Weight 1 lets the text column take the width left between the image and the trailing
            // DeviceIcon.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy textColumnPolicy = f41.a(new uy(6.0f, true, new cu(2)), startAlignment, composer, 6);
            int textKeyHash = Long.hashCode(composer.T);
            zl6 textLocalMap = composer.m();
            Modifier textMaterialized = a0c.e(composer, weightModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, textColumnPolicy);
            gub.i(setLocalMap, composer, textLocalMap);
            StringUtil.applyKeyHash(textKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, textMaterialized);
            String addedAt = archiveInfo.addedAt;
            RegistrationStatus registrationStatus = archiveInfo.registrationStatus;
            // The title joins a fixed opening string, addedAt and a fixed closing string through
            // TextConcat.ContentHeaderText.
            String title = TextConcat.ContentHeaderText("\u624b\u8868\uff08\u6dfb\u52a0\u4e8e ", addedAt, "\uff09");
            long fontSize = tm5.d(17);
            long lineHeight = tm5.d(26);
            FontWeight fontWeight = FontWeights.SEMI_BOLD;
            xd9.b(title, null, ButtonStyleDefaults.mutedColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
            // StatusRow is called once on either path. When pending, it is emitted before the
            // first q(true), directly after the title. When not pending, it comes after that
            // q(true) and before DeviceIcon.
            if (pending) {
                composer.f0(267273276);
                SourceRecordViewsKt.StatusRow(registrationStatus, composer, 0);
            } else {
                composer.f0(-309099549);
            }
            composer.q(false);
            composer.q(true);
            if (!pending) {
                composer.f0(-78768410);
                SourceRecordViewsKt.StatusRow(registrationStatus, composer, 0);
            } else {
                composer.f0(1848432697);
            }
            composer.q(false);
            Modifier arrowModifier = SizeModifiers.size(baseModifier, 14.0f);
            long arrowTint = ButtonStyleDefaults.iconTint;
            WatchUiKt.DeviceIcon(WatchModel.NEXT, arrowModifier, arrowTint, 0.0f, composer, 438, 8);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        return unit;
    }

    /**
     * All three values are stored as given; nothing ties switchIndex to the runtime type of
     * content.
     */
    public ComposeLambda5(boolean pending, Object content, int switchIndex) {
        this.switchIndex = switchIndex;
        this.pending = pending;
        this.content = content;
    }

    /**
     * Always selects case 2 and ignores n, so content is the modifier that case casts to Modifier.
     */
    public ComposeLambda5(int n, Modifier modifier, boolean pending) {
        this.switchIndex = 2;
        this.pending = pending;
        this.content = modifier;
    }

    /**
     * Stores the same fields as the first constructor, with the first two parameters in the other
     * order.
     */
    public ComposeLambda5(Object content, boolean pending, int switchIndex) {
        this.switchIndex = switchIndex;
        this.content = content;
        this.pending = pending;
    }

    /**
     * n is not stored; switchIndex alone picks the case.
     */
    public ComposeLambda5(Object content, boolean pending, int n, int switchIndex) {
        this.switchIndex = switchIndex;
        this.content = content;
        this.pending = pending;
    }
}
