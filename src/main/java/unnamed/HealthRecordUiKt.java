/*
 * Compose building blocks for a health screen, plus a few plain helpers. showRecentRecords builds
 * a section with a header from showAllRecordsButton. Below the header it shows a loading
 * placeholder, a tile grid or an empty-state block, chosen by the screen environment, and a card
 * of phone tools when no watch is connected. showMetricCard and showPlanCard each draw one card.
 * showPrivacyPolicy shows a policy page either as HTML in a locked-down WebView or as bundled
 * text. Each composable ORs per-argument bits into its int parameter and passes the result to
 * composer.W; on its normal path it ends by storing a callback object that holds its own
 * arguments. formatWatchName shortens a device name, and checkIndex, checkFromToIndex and
 * describeIndexError build IndexOutOfBoundsException messages for bad positions.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.Resources;
import android.util.AndroidRuntimeException;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obvato.timelandapp.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Holds only static members, so it is never instantiated for state; every method takes all it
 * needs as parameters.
 */
public abstract class HealthRecordUiKt {

    /**
     * A zero-length array; since it holds nothing, one shared instance can serve every caller that
     * needs an empty long array.
     */
    public static final long[] EMPTY_LONGS = new long[0];

    /**
     * Picks what goes under the header from two inputs. A null environment gives the loading
     * placeholder. A WatchSnapshot with tiles gives the grid, and a snapshot with no tiles gives
     * the titled block. The phone-tool card appears only for NoWatchConnected.
     */
    public static final void showRecentRecords(ScreenEnvironment screenEnvironment, PlanActions planActions, Composer composer, int i) {
        composer.g0(-600256357);
        // Each argument adds one of two bits: 4 or 2 for the environment, 32 or 16 for the
        // actions. For example, with both calls false and i = 0, nBitOr is 2 | 16 = 18.
        int nBitOr = (composer.g(screenEnvironment) ? 4 : 2) | i | (composer.g(planActions) ? 32 : 16);
        // Mask 19 keeps bits 1, 2 and 16. The test is false only when the result is exactly 18,
        // i.e. both arguments took their low bit and bit 0 of i is clear, as in the example above.
        if (composer.W(nBitOr & 1, (nBitOr & 19) != 18)) {
            // Only a WatchSnapshot carries tiles. Every other environment, including
            // NoWatchConnected and null, leaves watchSnapshot null, and the branches below depend
            // on that.
            WatchSnapshot watchSnapshot = screenEnvironment instanceof WatchSnapshot ? (WatchSnapshot) screenEnvironment : null;
            lx2 heartRateAction = planActions.onMeasureHeartRate;
            // A tool is created only when its action is set; a missing action leaves a null slot
            // in the array handed to iz.z. The heart-rate and steps tools differ only in their
            // fixed texts, drawable and action.
            PhoneTool phoneTool = heartRateAction != null ? new PhoneTool("\u6d4b\u4e00\u6b21\u5fc3\u7387", "\u7528\u624b\u673a\u6444\u50cf\u5934\uff0c\u5feb\u901f\u8bb0\u5f55", R.drawable.health_plan_phone_heart, heartRateAction) : null;
            lx2 stepsAction = planActions.onPhoneSteps;
            List listZ = iz.z(new PhoneTool[]{phoneTool, stepsAction != null ? new PhoneTool("\u624b\u673a\u8ba1\u6b65", "\u67e5\u770b\u4e0e\u5f00\u542f", R.drawable.health_plan_phone_steps, stepsAction) : null});
            NoWatchConnected noWatch = NoWatchConnected.INSTANCE;
            // With no watch and no phone tools there is nothing to show. The method stores a
            // callback tagged 0 and returns before any layout is emitted, so neither the header
            // nor a card appears.
            if (Intrinsics.areEqual(screenEnvironment, noWatch) && listZ.isEmpty()) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new u83(screenEnvironment, planActions, i, 0);
                    // Both paths out of this block return, so nothing below runs for this case
                    // whether or not a scope was available.
                    return;
                }
                return;
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier spacing = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Column layout with a 12-unit gap between children; it holds the header, the main
            // block and the optional tool card.
            MeasurePolicy columnPolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
            // The key hash, the resolved locals and the composed modifier are gathered before the
            // node is created or reused, then written to it through the four NodeSetters in the
            // order below.
            int keyHash = Long.hashCode(composer.T);
            zl6 scopeState = composer.m();
            Modifier composedModifier = a0c.e(composer, spacing);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, scopeState);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, composedModifier);
            // The header text is one of two fixed strings, chosen by whether no watch is
            // connected. The all-records action is passed through unchanged.
            showAllRecordsButton(Intrinsics.areEqual(screenEnvironment, noWatch) ? "\u624b\u673a\u4e5f\u80fd\u8bb0\u5f55" : "\u6700\u8fd1\u7684\u8bb0\u5f55", planActions.onShowAllRecords, composer, 0);
            // A null environment means nothing has been read yet, so a placeholder with a fixed
            // message stands in for the records.
            if (screenEnvironment == null) {
                composer.f0(-393007983);
                LoadingPlaceholderKt.LoadingPlaceholder(390, 10, composer, null, null, "\u6b63\u5728\u8bfb\u53d6\u624b\u8868\u8bb0\u5f55", Collections.singletonList(new c62(100.0F)));
                composer.q(false);
            } else if (watchSnapshot == null || !watchSnapshot.tiles.isEmpty()) {
                if (watchSnapshot != null) {
                    composer.f0(-393000140);
                    qe4.a(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), null, szb.d(-2068447729, new cc(14, watchSnapshot, planActions), composer), composer, 3078, 6);
                } else {
                    composer.f0(699547037);
                }
                composer.q(false);
            } else {
                composer.f0(-393004788);
                HealthUiKt.showTitledContent(null, null, gob.a, composer, 390, 2);
                composer.q(false);
            }
            // Reaching this point with NoWatchConnected means the early return above was skipped,
            // so the tool list is non-empty here. The second test only repeats that fact.
            if (Intrinsics.areEqual(screenEnvironment, noWatch) && !listZ.isEmpty()) {
                composer.f0(-392951160);
                HealthComposeKt.ContentCard(null, szb.d(1710912550, new v73(1, listZ), composer), composer, 48, 1);
            } else {
                composer.f0(699547037);
            }
            composer.q(false);
            composer.q(true);
        } else {
            // When the composer.W test fails, no content is emitted here; only the callback below
            // is stored.
            composer.Z();
        }
        // Stores a callback with the same three inputs and tag 1. The early-return path above uses
        // tag 0 instead.
        cn7 scope2 = composer.v();
        if (scope2 != null) {
            scope2.callback = new u83(screenEnvironment, planActions, i, 1);
        }
    }

    /**
     * Draws one metric card: a top row with the type icon and bold label, the value, a trend
     * sparkline, and a bottom column with the description and detail chips. Sleep cards use their
     * own text colors, chart color and background; other types use the shared card style.
     */
    public static final void showMetricCard(HealthMetric metric, String description, lx2 onClick, Modifier rootModifier, Composer composer, int i) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Horizontal start = r03.o;
        composer.g0(1847403300);
        // Bit pairs per argument: metric 4/2, description 32/16, onClick 256/128, modifier
        // 2048/1024. Mask 1171 is 1+2+16+128+1024, and the test is false only when the value
        // equals 1170, i.e. every argument took its low bit and bit 0 of i is clear.
        int nBitOr = i | (composer.i(metric) ? 4 : 2) | (composer.g(description) ? 32 : 16) | (composer.i(onClick) ? 256 : 128) | (composer.g(rootModifier) ? 2048 : 1024);
        if (composer.W(nBitOr & 1, (nBitOr & 1171) != 1170)) {
            MetricType type = metric.type;
            String value = metric.value;
            // Every color choice below keys off this flag, so adding another type with special
            // colors means extending these ternaries.
            boolean isSleep = type == MetricType.SLEEP;
            long textColor = isSleep ? ActionTextDefaults.primaryText : ColorTokens2.onPrimaryColor;
            long secondaryTextColor = isSleep ? ActionTextDefaults.secondaryText : ColorTokens2.dividerColor;
            Modifier emptyModifier = Modifier.Companion;
            // The card's modifier starts from rootModifier, adds the sleep background or the
            // shared card style, and passes onClick into the chain. It ends with the string made
            // from the fixed prefix and the type's string form, e.g. health_home_metric_SLEEP when
            // that is the enum name.
            Modifier chainedStepThen = xcc.c(pac.l(SizeModifiers.heightIn(m56.d(wrb.c(rootModifier.B(isSleep ? Backgrounds.background(emptyModifier, ActionTextDefaults.cardBackground, HealthComposeKt.DefaultIconSize) : HealthUiKt.withCardStyle(emptyModifier)), HealthComposeKt.DefaultIconSize), false, null, new SemanticRole(0), onClick, 11), 48.0F, 0.0F, 2), 16.0F), "health_home_metric_" + type);
            MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 scopeState = composer.m();
            Modifier modifier = a0c.e(composer, chainedStepThen);
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, scopeState);
            // Unlike the other layouts in this file, the composite key hash here goes through
            // tl0.s rather than gub.i followed by gub.h.
            tl0.s(keyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, modifier);
            Alignment.Vertical centerVertically = r03.m;
            // Inner row holding the icon and label, with an 8-unit gap between them.
            MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            zl6 scopeState2 = composer.m();
            Modifier modifier2 = a0c.e(composer, emptyModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocals, composer, scopeState2);
            tl0.s(keyHash2, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, modifier2);
            // Ordinal-to-icon mapping: 0 steps, 1 heart, 2 sleep, 3 pressure. Any other ordinal
            // calls cn1.n() and leaves the method before the value, chart or callback are handled.
            int iOrdinal = type.ordinal();
            int iRequire;
            if (iOrdinal != 0) {
                if (iOrdinal == 1) {
                    iRequire = R.drawable.icon3d_heart_v1;
                } else if (iOrdinal == 2) {
                    iRequire = R.drawable.icon3d_sleep_v1;
                } else if (iOrdinal == 3) {
                    iRequire = R.drawable.health_icon_pressure_clay;
                } else {
                    cn1.n();
                    return;
                }
            } else {
                iRequire = R.drawable.icon3d_steps_v1;
            }
            gfc.a(q2c.h(iRequire, composer, 0), null, SizeModifiers.size(emptyModifier, 34.0F), null, null, 0.0F, null, composer, 440, 120);
            // The label switch uses the same ordinal order as the icon switch above, so the two
            // must be changed together when a type is added or reordered.
            int iOrdinal2 = type.ordinal();
            String str;
            if (iOrdinal2 == 0) {
                str = "\u6b65\u6570";
            } else if (iOrdinal2 == 1) {
                str = "\u5fc3\u7387";
            } else if (iOrdinal2 == 2) {
                str = "\u7761\u7720";
            } else if (iOrdinal2 != 3) {
                cn1.n();
                return;
            } else {
                str = "\u8840\u538b";
            }
            TextStyle textStyleA = TextStyleFactory.copy(HealthTextStyles.label, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
            // The bold label has weight 1 with fill on, so it takes the row width left over after
            // the 34-unit icon.
            xd9.b(str, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleA, composer, 0, 0, 131064);
            composer.q(true);
            // A null value shows a fixed placeholder text in the body style instead of the styled
            // number.
            if (value == null) {
                composer.f0(-1349578366);
                xd9.b("\u6682\u65e0\u8bb0\u5f55", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthTextStyles.body, composer, 6, 12582912, 131066);
                composer.q(false);
            } else {
                composer.f0(-2121739383);
                // a29.w is given the no-break space and a plain space along with the value, before
                // the value is split into runs.
                String normalized = a29.w(value, '\u00a0', ' ');
                wo buildAnnotatedString = new wo();
                // Numeric runs and the text around them get separate span styles
                rm2 matches = tp7.c(new tp7("[0-9][0-9,./:]*|[^0-9]+"), normalized);
                // The pattern splits the text into runs. Each run is either a digit followed by
                // digits, commas, dots, slashes or colons, or a run of non-digits. For example,
                // "120/80 mmHg" gives "120/80" and " mmHg", and "7:30" stays one run.
                uz2 matchesSequenceIterator = new uz2(matches);
                while (matchesSequenceIterator.hasNext()) {
                    gn5 it = (gn5) matchesSequenceIterator.next();
                    String text = it.c();
                    if (text.length() == 0) {
                        vb7.r("Char sequence is empty.");
                        return;
                    }
                    // The first character decides the style. The index returned when a style is
                    // opened is handed back in the finally block, so each span is closed even if
                    // the append in between throws.
                    if (Character.isDigit(text.charAt(0))) {
                        int iH = buildAnnotatedString.h(kh9.b.w.a);
                        try {
                            buildAnnotatedString.d(it.c());
                        } finally {
                            buildAnnotatedString.f(iH);
                        }
                    } else {
                        int iH2 = buildAnnotatedString.h(kh9.b.x.a);
                        try {
                            buildAnnotatedString.d(it.c());
                        } finally {
                            buildAnnotatedString.f(iH2);
                        }
                    }
                }
                // The assembled annotated text spans the card width. Numbers and units therefore
                // stay in one text element while carrying different styles.
                xd9.c(buildAnnotatedString.i(), SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 524280);
                composer.q(false);
            }
            // The sparkline gets the metric's history and the chart style stored on its type; only
            // the color depends on the sleep flag.
            HealthComposeKt.TrendSparkline(metric.history, type.chartStyle, isSleep ? ActionTextDefaults.chartColor : ColorTokens2.secondaryColor, null, composer, 0);
            // A weight element with fill off goes between the chart and the bottom column.
            khc.c(composer, new LayoutWeightElement(1.0F, false));
            MeasurePolicy columnPolicy2 = f41.a(new uy(1.0F, true, new cu(2)), start, composer, 6);
            int keyHash3 = Long.hashCode(composer.T);
            zl6 scopeState3 = composer.m();
            Modifier modifier3 = a0c.e(composer, emptyModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy2);
            gub.i(setLocals, composer, scopeState3);
            tl0.s(keyHash3, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, modifier3);
            TextStyle textStyleA2 = TextStyleFactory.copy(HealthTextStyles.caption, 0L, tm5.d(13), null, null, 0L, tm5.d(19), null, null, 0, 16646141);
            Iterable<String> detailParts = null;
            // Shifting nBitOr right by 3 moves the description's bits into the low slot the text
            // call reads, e.g. 32 >> 3 = 4 and 16 >> 3 = 2; the mask 14 drops every other
            // argument's bits.
            xd9.b(description, null, secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleA2, composer, (nBitOr >> 3) & 14, 0, 131066);
            String detail = metric.detail;
            // A detail for which Strings.Q holds is treated like null. Otherwise it is split on " · "
            // and each part becomes its own item.
            if (detail != null) {
                if (Strings.Q(detail)) {
                    detail = null;
                }
                if (detail != null) {
                    // Kotlin's split here uses no case folding and no limit (0), so "a · b · c"
                    // gives three parts. A detail without the separator yields one part holding
                    // the whole string.
                    detailParts = StringsKt.split(detail, new String[]{" \u00b7 "}, false, 0);
                }
            }
            // Null and non-null details open groups with keys that differ by one, so the two
            // shapes of the list are kept apart.
            if (detailParts == null) {
                composer.f0(711870150);
            } else {
                composer.f0(711870151);
                // Each part becomes its own item with a 4-unit gap. The part text and the
                // secondary text color are captured in the content object for that item.
                for (String part : detailParts) {
                    gac.a(null, new uy(4.0F, true, new cu(2)), null, null, 0, 0, szb.d(-836277460, new ly0(1, part, secondaryTextColor), composer), composer, 1572912, 61);
                }
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Z();
        }
        // The callback keeps all five inputs. The two early returns in the type switches leave
        // before reaching it.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new a20(metric, description, onClick, rootModifier, i);
        }
    }

    /**
     * One tappable plan row: a 72-unit icon badge, a title and subtitle column that takes the
     * remaining width, and a trailing chevron. action.onClick is passed into the row's modifier
     * chain, and the row height has a lower bound of 88.
     */
    public static final void showPlanCard(PhoneTool action, Composer composer, int i) {
        composer.g0(2056654141);
        // Mask 3 keeps bits 0 and 1; the test is false only for exactly 2, i.e. the action took
        // its low bit and bit 0 of i is clear.
        int nBitOr = i | (composer.g(action) ? 4 : 2);
        if (composer.W(nBitOr & 1, (nBitOr & 3) != 2)) {
            Modifier spacing = pac.o(SizeModifiers.heightIn(m56.d(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), false, null, new SemanticRole(0), action.onClick, 11), 88.0F, 0.0F, 2), 10.0F, 8.0F, 16.0F, 8.0F);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            zl6 scopeState = composer.m();
            Modifier composedModifier = a0c.e(composer, spacing);
            composer.i0();
            boolean z = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (z) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, scopeState);
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setCompositeKeyHash, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, composedModifier);
            HealthComposeKt.IconBadge(action.iconRes, 72.0F, null, composer, 48);
            // Weight 1 with fill on lets the text column stretch between the badge and the
            // chevron, so long titles push against the chevron rather than past it.
            LayoutWeightElement chainedStepThen = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = f41.a(new uy(2.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            zl6 scopeState2 = composer.m();
            Modifier composedModifier2 = a0c.e(composer, chainedStepThen);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, scopeState2);
            tl0.s(keyHash2, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, composedModifier2);
            TextStyle textStyleA = TextStyleFactory.copy(HealthTextStyles.body, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
            xd9.b(action.title, null, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleA, composer, 384, 0, 131066);
            // The subtitle and the chevron share this divider color; changing one means deciding
            // whether the other should follow.
            long values2 = ColorTokens2.dividerColor;
            xd9.b(action.subtitle, null, values2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthTextStyles.caption, composer, 384, 12582912, 131066);
            composer.q(true);
            ChevronKt.Chevron(6, 0, values2, composer);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback keeps the action and i; 21 is passed as a fixed third argument to a0.
            scope.callback = new a0(action, i, 21);
        }
    }

    /**
     * A section header with a title and an all-records button tagged health_home_all_records. Its
     * layout switches on the font scale so the title and button fit.
     */
    public static final void showAllRecordsButton(String description, lx2 onClick, Composer composer, int i) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.g0(534394505);
        // Bits: description 4/2, onClick 32/16; mask 19 and value 18 work as in showRecentRecords.
        int nBitOr = i | (composer.g(description) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.W(nBitOr & 1, (nBitOr & 19) != 18)) {
            float fontScale = ((Density) composer.k(LocalKeys.DENSITY)).g0();
            Modifier emptyModifier = Modifier.Companion;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // With large font scaling the title and the button are stacked instead of sharing a row
            if (fontScale > 1.3F) {
                composer.f0(-1296936034);
                Modifier spacing = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                zl6 scopeState = composer.m();
                Modifier composedModifier = a0c.e(composer, spacing);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, columnPolicy);
                gub.i(setLocals, composer, scopeState);
                gub.i(setCompositeKeyHash, composer, keyHash);
                gub.h(composer);
                gub.i(setModifier, composer, composedModifier);
                // nBitOr & 14 forwards only the description's bits to the text call; 384 is ORed
                // in as a fixed flag.
                xd9.b(description, null, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthTextStyles.sectionTitle, composer, (nBitOr & 14) | 384, 12582912, 131066);
                Alignment.Horizontal end = r03.q;
                // nBitOr & 112 keeps only onClick's bits (16, 32, 64) for the button. In this
                // stacked layout the button's modifier also carries ks3 built from r03.q.
                HealthUiKt.showSecondaryButton((nBitOr & 112) | 6, 8, onClick, composer, xcc.c(new ks3(end), "health_home_all_records"), "\u5168\u90e8", false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(-1296678331);
                Modifier spacing2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                Alignment.Vertical centerVertically = r03.m;
                MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
                int keyHash2 = Long.hashCode(composer.T);
                zl6 scopeState2 = composer.m();
                Modifier composedModifier2 = a0c.e(composer, spacing2);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocals, composer, scopeState2);
                gub.i(setCompositeKeyHash, composer, keyHash2);
                gub.h(composer);
                gub.i(setModifier, composer, composedModifier2);
                long values3 = ColorTokens2.onPrimaryColor;
                // Weight 1 with fill on makes the title take whatever width the button leaves. The
                // button in this row gets only the tag modifier and a different fixed flag value,
                // 390 instead of 6.
                xd9.b(description, new LayoutWeightElement(1.0F, true), values3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthTextStyles.sectionTitle, composer, (nBitOr & 14) | 384, 12582912, 131064);
                HealthUiKt.showSecondaryButton((nBitOr & 112) | 390, 8, onClick, composer, xcc.c(emptyModifier, "health_home_all_records"), "\u5168\u90e8", false);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new v83(description, onClick, i, 0);
        }
    }

    /**
     * Shows the privacy page. A non-null URL with the bundled flag off shows a progress bar while
     * the HTML is null, then a WebView of that HTML. Otherwise a notice and page.text are shown.
     * The bundled flag starts false, the HTML state starts null, and the no-browser flag starts
     * false and is recreated whenever the URL changes.
     */
    public static final void showPrivacyPolicy(LegalPage page, Modifier modifier, Composer composer, int i) {
        composer.g0(-1823896269);
        int nBitOr = i | (composer.g(page) ? 4 : 2);
        // Bits for the modifier are computed only when i has neither 16 nor 32 set; otherwise the
        // caller's bits are used as they are.
        if ((i & 48) == 0) {
            nBitOr |= composer.g(modifier) ? 32 : 16;
        }
        if (composer.W(nBitOr & 1, (nBitOr & 19) != 18)) {
            String strPrivacyUrl = page.url;
            // pageBits is 4 when composer.g(page) was true and i added nothing to bits 1 to 3.
            // That case recreates the remembered states below.
            int pageBits = nBitOr & 14;
            boolean z4 = pageBits == 4;
            Object objT = composer.T();
            Object emptySlot = SharedCacheHolder.sharedCache;
            // The bundled flag is recreated when pageBits is 4 or the slot holds the shared empty
            // marker; the HTML state below follows the same rule.
            if (z4 || objT == emptySlot) {
                objT = hhc.b(Boolean.FALSE);
                composer.o0(objT);
            }
            MutableState mutableStateB = (MutableState) objT;
            boolean z5 = pageBits == 4;
            Object objT2 = composer.T();
            if (z5 || objT2 == emptySlot) {
                objT2 = hhc.b(null);
                composer.o0(objT2);
            }
            ValueProvider3 htmlState = (MutableState) objT2;
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            boolean urlChanged = composer.g(strPrivacyUrl);
            Object objT3 = composer.T();
            // The no-browser flag is keyed on the URL rather than the page, so any new URL clears
            // an old no-browser message.
            if (urlChanged || objT3 == emptySlot) {
                objT3 = hhc.b(Boolean.FALSE);
                composer.o0(objT3);
            }
            MutableState noBrowserState = (MutableState) objT3;
            Boolean useBundled = (Boolean) mutableStateB.getValue();
            // The effect object is rebuilt when the URL, either of the two states, or the page bit
            // changes. It captures the URL, the bundled flag, the page and the HTML state.
            boolean z6 = composer.g(strPrivacyUrl) | composer.g(mutableStateB) | composer.g(htmlState) | pageBits == 4;
            Object objT4 = composer.T();
            Object loadEffect;
            if (!z6 && objT4 != emptySlot) {
                loadEffect = objT4;
            } else {
                loadEffect = new a24(strPrivacyUrl, mutableStateB, page, htmlState, null, 20);
                composer.o0(loadEffect);
            }
            // The page and the current bundled flag are passed to d6c.f together with the effect
            // object.
            d6c.f(page, useBundled, (by2) loadEffect, composer);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 scopeState = composer.m();
            Modifier modifierThen = a0c.e(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, scopeState);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, modifierThen);
            Modifier emptyModifier = Modifier.Companion;
            // The web path needs a URL and a false bundled flag; anything else uses the bundled
            // text branch at the end.
            if (strPrivacyUrl != null && !(Boolean) mutableStateB.getValue()) {
                if ((String) htmlState.getValue() == null) {
                    composer.f0(-143114702);
                    wg7.c(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                    // Shown while the HTML is still null. The object passed to y26.f captures the
                    // bundled flag and is rebuilt only when that state changes.
                    boolean z8 = composer.g(mutableStateB);
                    Object objT5 = composer.T();
                    if (z8 || objT5 == emptySlot) {
                        objT5 = new u47(17, mutableStateB);
                        composer.o0(objT5);
                    }
                    y26.f((lx2) objT5, null, false, null, null, null, null, s1c.a, composer, 805306368, 510);
                    composer.q(false);
                } else {
                    composer.f0(-142891378);
                    // The WebView is rebuilt only when the context or the URL changes, so later
                    // recompositions reuse the same instance.
                    boolean zG = composer.g(context) | composer.g(strPrivacyUrl);
                    Object objT5 = composer.T();
                    if (zG || objT5 == emptySlot) {
                        // Static HTML only: scripts, storage, network and local file access stay off
                        try {
                            WebView webView = new WebView(context);
                            WebSettings settings = webView.getSettings();
                            settings.setJavaScriptEnabled(false);
                            settings.setDomStorageEnabled(false);
                            settings.setBlockNetworkLoads(true);
                            settings.setAllowFileAccess(false);
                            settings.setAllowContentAccess(false);
                            Resources resources = webView.getResources();
                            // The system font scale becomes a percentage, e.g. 1.25 gives a text
                            // zoom of 125; the int cast truncates any fraction.
                            settings.setTextZoom((int) (resources.getConfiguration().fontScale * 100.0F));
                            // The client gets the no-browser flag and the context; the message
                            // shown below reads that same flag.
                            webView.setWebViewClient(new ErrorWebViewClient(noBrowserState, context));
                            String str = (String) htmlState.getValue();
                            if (str == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The privacy URL is the base for the HTML, with no history URL.
                            webView.loadDataWithBaseURL(strPrivacyUrl, str, "text/html", "UTF-8", null);
                            objT5 = webView;
                        } catch (AndroidRuntimeException e) {
                            // Failure is remembered as null in the slot, so construction is not
                            // retried until the context or the URL changes.
                            objT5 = null;
                        }
                        composer.o0(objT5);
                    }
                    WebView webView2 = (WebView) objT5;
                    // Without a WebView, an effect keyed on Unit runs once with the bundled flag
                    // captured.
                    if (webView2 == null) {
                        composer.f0(-697294046);
                        boolean zG2 = composer.g(mutableStateB);
                        Object objT6 = composer.T();
                        if (zG2 || objT6 == emptySlot) {
                            objT6 = new ba1(mutableStateB, null, 1);
                            composer.o0(objT6);
                        }
                        d6c.e((by2) objT6, composer, Unit.INSTANCE);
                        composer.q(false);
                    } else {
                        composer.f0(-141214867);
                        // The no-browser message appears above the web content, padded 12 units,
                        // only while the flag is set.
                        if ((Boolean) noBrowserState.getValue()) {
                            composer.f0(-697290967);
                            xd9.b("\u8bbe\u5907\u6ca1\u6709\u53ef\u7528\u7684\u6d4f\u89c8\u5668\u3002", pac.l(emptyModifier, 12.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262140);
                        } else {
                            composer.f0(-146566459);
                        }
                        composer.q(false);
                        // The view factory is remembered per WebView instance. The second object
                        // is created once and kept, because its slot is checked only for the empty
                        // marker.
                        boolean viewChanged = composer.i(webView2);
                        Object objT7 = composer.T();
                        if (viewChanged || objT7 == emptySlot) {
                            objT7 = new x76(21, webView2);
                            composer.o0(objT7);
                        }
                        nx2 viewFactory = (nx2) objT7;
                        Modifier fillSize = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                        Object objT8 = composer.T();
                        if (objT8 == emptySlot) {
                            objT8 = new y77(15);
                            composer.o0(objT8);
                        }
                        fk0.a(viewFactory, fillSize, (nx2) objT8, null, composer, 3120, 20);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.f0(-143380589);
                // The notice about the bundled copy is shown only when a URL exists; with a null
                // URL the bundled text appears on its own.
                if (strPrivacyUrl != null) {
                    composer.f0(-697360885);
                    xd9.b("\u6b63\u5728\u663e\u793a\u672c\u7248\u672c\u968f\u9644\u7684\u9690\u79c1\u653f\u7b56\u3002", pac.m(emptyModifier, 20.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262140);
                } else {
                    composer.f0(-146566459);
                }
                composer.q(false);
                PrivacyNoticeText.PrivacyNotice(page.text, pac.l(mbc.h(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), mbc.g(composer), true, true), 24.0F), composer, 0, 0);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new mg3(page, modifier, i, 21);
        }
    }

    /**
     * Builds a short display name. A standalone D1 or T1 becomes that token plus a fixed suffix,
     * e.g. "Watch T1 Pro" gives "T1" with the suffix. Otherwise two fixed prefixes are stripped in
     * turn.
     */
    public static final String formatWatchName(String raw) {
        // Word boundaries mean "XD1" or "T12" do not match; only a D1 or T1 standing on its own
        // counts.
        Pattern patternCompile = Pattern.compile("\\b([DT]1)\\b");
        Matcher matcher = patternCompile.matcher(raw);
        gn5 regexMatchE = gdc.e(matcher, 0, raw);
        // The first capture group of the match holds D1 or T1; no match leaves str null and falls
        // through to prefix removal.
        String str = regexMatchE != null ? (String) ((en5) regexMatchE.a()).get(1) : null;
        if (str != null) {
            return str.concat(" \u624b\u8868");
        }
        // Otherwise the two fixed strings are passed through StringsKt.removePrefix. A result for which Strings.Q holds
        // falls back to the default label.
        String cleaned = StringsKt.removePrefix(StringsKt.removePrefix(raw, "Sampleco Watch "), "\u793a\u4f8b ");
        return Strings.Q(cleaned) ? "\u624b\u8868" : cleaned;
    }

    /**
     * Accepts 0 <= i < i2. For example, (-1, 5) gives the "must not be negative" message, (5, 5)
     * gives "must be less than size (5)", and (0, -1) goes to cu.h with the negative-size text and
     * then returns without throwing here.
     */
    public static void checkIndex(int i, int i2) {
        String messages3;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                messages3 = gcc.e("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 >= 0) {
                messages3 = gcc.e("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                cu.h(ml4.h(i2, "negative size: "));
                return;
            }
            throw new IndexOutOfBoundsException(messages3);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. For example, (6, 7, 5) reports the start index, (1, 6, 5)
     * the end index, and (3, 2, 5) that the end is less than the start.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        String messages3;
        if (i < 0 || i2 < i || i2 > i3) {
            // The start is checked first, so when both ends are out of range only the start is
            // reported.
            if (i < 0 || i > i3) {
                messages3 = describeIndexError(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                messages3 = describeIndexError(i2, i3, "end index");
            } else {
                messages3 = gcc.e("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(messages3);
        }
    }

    /**
     * Builds the message for one bound. A negative position gives the "must not be negative" text.
     * Otherwise the "must not be greater than size" text is used, as the callers in
     * checkFromToIndex reach this only for a position outside 0 to size.
     */
    public static String describeIndexError(int i, int i2, String desc) {
        String messages3;
        if (i < 0) {
            return gcc.e("%s (%s) must not be negative", desc, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            messages3 = gcc.e("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            // A negative size goes to cu.h with its own text, and null is returned if that call
            // returns.
            cu.h(ml4.h(i2, "negative size: "));
            messages3 = null;
        }
        return messages3;
    }
}
