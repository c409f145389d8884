/*
 * Renders one of twenty-three composable screen bodies, chosen by kind in d. Each body reads four
 * Object slots (data, title, subtitle, state) and the boolean flag, and it casts those slots to
 * its own types, so the slot names say nothing about what they hold. Each typed constructor fixes
 * kind for one body. The generic constructors take kind from the caller, who must then supply slot
 * values that match that body's casts. d renders kinds 0 to 3, 5, 8 and the default branch inline,
 * and passes its three arguments to a private render method for the rest. Each body null-checks
 * its receiver with getClass and runs only when composer.W returns true, calling composer.Z
 * otherwise; bodies with click handlers cache them in composer slots.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Instances hold no mutable state of their own. All six fields are final and set once by a
 * constructor, so repeated calls to d on one instance read the same inputs.
 */
public final class ScreenContent7 implements cy2 {
    // Selects which composable body d() runs.
    public final int kind;
    /**
     * First payload slot, typed by kind. Examples: the Density used for width conversion in kind
     * 4, the task List in kind 15, and the WatchSetting being edited in the default branch.
     */
    public final Object data;
    /**
     * Second payload slot; despite its name it holds the qu8 of goal flags in kind 15, a ZoneId in
     * kind 17 and the save callback in the default branch.
     */
    public final Object title;
    /**
     * Third payload slot. Kind 13 reads it as a MutableIntState and kind 14 as an
     * AuthorizationState. Kind 20 uses it only as the second argument to composer.K.
     */
    public final Object subtitle;
    /**
     * Fourth payload slot. It is a MutableState in several kinds, but it holds a tba icon in kind
     * 7, a ComposableLambda10 in kinds 3 and 20, and the saved WatchSetting in the default branch.
     */
    public final Object state;
    /**
     * Boolean whose role changes by kind. It is the enabled argument for controls in kinds such as
     * 9, 12 and 18, and it chooses the email layout in kind 0. Kinds 1 and 8 pass !flag to their
     * rows instead.
     */
    public final boolean flag;

    /**
     * Builds the task-steps body (kind 15). data is the task list, title the qu8 of goal flags
     * keyed by task id, state the message holder shown under the buttons, and subtitle the
     * calendar callback that the action handlers capture.
     */
    public ScreenContent7(nx2 subtitle, MutableState state, qu8 title, List data, boolean flag) {
        kind = 15;
        this.data = data;
        this.title = title;
        this.flag = flag;
        this.state = state;
        this.subtitle = subtitle;
    }

    /**
     * Kind 4 places titleText, subtitleText and a ProgressCard.Indicator either stacked in one
     * column or in a row of a 0.56-weight text column and a 0.44-weight indicator. The choice
     * comes from measuring titleText with ProgressCard.titleStyle on each run, so changing that
     * style or the 0.56 factor moves the point where the layout switches.
     */
    private final Object renderProgressCard(Object receiver, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        Density density = (Density) this.data;
        he9 measurer = (he9) this.state;
        String titleText = (String) this.title;
        String subtitleText = (String) this.subtitle;
        dd0 constraints = (dd0) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Horizontal start = r03.o;
        // getClass throws NullPointerException for a null receiver, so missing constraints fail
        // here, before any group is opened or any node is emitted.
        constraints.getClass();
        // When bits 0b110 of changed are clear, changed gains 4 if composer.g(constraints) is true
        // and 2 otherwise. Example: changed 0 becomes 4 or 2, and neither 4 & 0x13 nor 2 & 0x13
        // equals 18, so the body runs. A caller passing 18 leaves the flags as they are; 18 & 0x13
        // is 18, so composer.Z runs instead.
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            TextStyle titleStyle = ProgressCard.titleStyle;
            // The title width is the high 32 bits of the c field returned by he9.a, passed through
            // density.X. It is compared by c62.a with 56% of constraints.c(). Example: with
            // constraints.c() at 400 the second operand is 224, and a positive result takes the
            // stacked branch.
            int widthCompare = c62.a(density.X((int) (he9.a(measurer, titleText, titleStyle, 0L, 1012).c >> 32)),
                    constraints.c() * 0.56F);
            Modifier base = Modifier.Companion;
            boolean enabled = this.flag;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            Arrangement.Vertical top = qe4.e;
            // Stacked branch: one column holds the title, the subtitle with its own pac.p padding,
            // and the indicator sized by fillMaxWidth 0.7 and heightIn with 0 and 210.
            if (widthCompare > 0) {
                // The two branches open groups under different f0 keys, -577577493 and -577221613.
                // Each branch ends with q(true) for its outer node followed by q(false) for the
                // group, so both paths leave the same count of open groups.
                composer.f0(-577577493);
                MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
                // keyHash, locals and the materialized modifier are read before i0 and handed to
                // the setters after the node step. The setter order is measure policy, resolved
                // locals, composite key hash, then modifier, and the nodes in this class repeat
                // that order.
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                // composer.S decides whether composer.l(nodeFactory) or composer.r0() runs. The
                // four setter calls below follow in both cases.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, columnPolicy);
                gub.i(setLocals, composer, locals);
                tl0.s(keyHash, composer, setHash, composer);
                gub.i(setModifier, composer, materialized);
                xd9.b(titleText, null, TextColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 384, 12582912, 131066);
                xd9.b(subtitleText, pac.p(base, 0.0F, 10.0F, 14.0F, 0.0F, 9), ProgressCard.subtitleColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, ProgressCard.subtitleStyle, composer, 432, 12582912,
                        131064);
                Alignment.Horizontal centerHorizontally = r03.q;
                ProgressCard.Indicator(enabled,
                        hg4.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(new ks3(centerHorizontally), 0.7F), 0.0F, 210.0F, 1), 1.0F), composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                // Row branch: a row with qe4.c arrangement and r03.m alignment holds a text column
                // weighted 0.56 and the indicator weighted 0.44 with SizeModifiers.height 205. The
                // two weights add up to 1.
                composer.f0(-577221613);
                Alignment.Vertical centerVertically = r03.m;
                MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, rowPolicy);
                gub.i(setLocals, composer, locals);
                tl0.s(keyHash, composer, setHash, composer);
                gub.i(setModifier, composer, materialized);
                // The weight guard sends a non-positive value to ed4.a with the message, and the
                // ternary then caps the weight at Float.MAX_VALUE. With the literal 0.56 neither
                // path changes the value; both only matter if the weight is ever computed.
                if (!(0.56F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement textWeight = new LayoutWeightElement(0.56F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.56F, true);
                MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                zl6 columnLocals = composer.m();
                Modifier columnModifier = a0c.e(composer, textWeight);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, columnPolicy);
                gub.i(setLocals, composer, columnLocals);
                tl0.s(columnKeyHash, composer, setHash, composer);
                gub.i(setModifier, composer, columnModifier);
                xd9.b(titleText, null, TextColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 384, 12582912, 131066);
                xd9.b(subtitleText, pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), ProgressCard.subtitleColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, ProgressCard.subtitleStyle, composer, 432, 12582912,
                        131064);
                // This q(true) pairs with the text column's i0, so the indicator call that follows
                // is emitted as the row's second child rather than inside the column.
                composer.q(true);
                float indicatorWeight = 0.44F;
                if (!(0.44F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                ProgressCard.Indicator(enabled,
                        SizeModifiers.height(new LayoutWeightElement(0.44F > Float.MAX_VALUE ? Float.MAX_VALUE : indicatorWeight, true), 205.0F),
                        composer, 0);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        // Every completed body returns Unit.INSTANCE. Only the error paths return null.
        return Unit.INSTANCE;
    }

    /**
     * Kind 6: one SettingRows.TimeRangeRow whose start and end times come from the override when
     * set, else from defaults. Two draft handlers work over drafts, and two save handlers capture
     * editor, override and defaults.
     */
    private final Object renderTimeRange(Object receiver, Object composerArg, Object changedArg) {
        ScheduleOverride override = (ScheduleOverride) this.data;
        ScheduleDefaults defaults = (ScheduleDefaults) this.title;
        qu8 drafts = (qu8) this.subtitle;
        ScheduleEditor editor = (ScheduleEditor) this.state;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            LocalTime startTime;
            // Each time falls back on its own. An override with startTime set but endTime null
            // takes its end from defaults. Example: override 08:00 to null with defaults 07:00 to
            // 22:00 shows 08:00 to 22:00.
            if (override == null || (startTime = override.startTime) == null) {
                if (defaults == null) {
                    // With neither source available, cu.h is called with the message and this body
                    // returns null instead of Unit.INSTANCE.
                    cu.h("Required value was null.");
                    return null;
                }
                startTime = defaults.startTime;
            }
            LocalTime endTime;
            if (override == null || (endTime = override.endTime) == null) {
                if (defaults == null) {
                    cu.h("Required value was null.");
                    return null;
                }
                endTime = defaults.endTime;
            }
            // The draft handlers are keyed on drafts alone. The save handlers are keyed on editor
            // through composer.g and on override and defaults through composer.i. A new override
            // object therefore rebuilds the two save handlers while the draft handlers keep their
            // identity.
            boolean startChanged = composer.g(drafts);
            Object onStartDraft = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // A handler is rebuilt and stored with o0 only when a key reports a change or the slot
            // still holds the SharedCacheHolder.sharedCache marker. Otherwise the stored one is reused, so handlers keep
            // their identity across passes.
            if (startChanged || onStartDraft == empty) {
                // The trailing 0 and 1 tell the start and end StateMapSetter instances apart. The
                // save side does the same with 1 and 2 on ScheduleChangeHandler.
                onStartDraft = new StateMapSetter(drafts, 0);
                composer.o0(onStartDraft);
            }
            nx2 startDraftHandler = (nx2) onStartDraft;
            boolean endChanged = composer.g(drafts);
            Object onEndDraft = composer.T();
            if (endChanged || onEndDraft == empty) {
                onEndDraft = new StateMapSetter(drafts, 1);
                composer.o0(onEndDraft);
            }
            nx2 endDraftHandler = (nx2) onEndDraft;
            boolean startSaveChanged = composer.g(editor) | composer.i(override) | composer.i(defaults);
            Object onStartSave = composer.T();
            if (startSaveChanged || onStartSave == empty) {
                onStartSave = new ScheduleChangeHandler(editor, override, defaults, 1);
                composer.o0(onStartSave);
            }
            nx2 startSaveHandler = (nx2) onStartSave;
            boolean endSaveChanged = composer.g(editor) | composer.i(override) | composer.i(defaults);
            Object onEndSave = composer.T();
            if (endSaveChanged || onEndSave == empty) {
                onEndSave = new ScheduleChangeHandler(editor, override, defaults, 2);
                composer.o0(onEndSave);
            }
            nx2 endSaveHandler = (nx2) onEndSave;
            // The fifth argument is the constant true and flag goes sixth. The quiet-hours row in
            // the default branch passes quietHours.enabled and flag in those two positions
            // instead.
            SettingRows.TimeRangeRow("\u5f00\u59cb\u65f6\u95f4", startTime, "\u7ed3\u675f\u65f6\u95f4", endTime, true, flag,
                    startDraftHandler, endDraftHandler, startSaveHandler, endSaveHandler, composer, 24966);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 7: a row of a 28-size icon and a weighted column with heading and caption, followed by
     * PanelWidgets.ActionButton bound to onContinue. flag both enables that button and picks
     * between its two fixed labels.
     */
    private final Object renderCheckPrompt(Object receiver, Object composerArg, Object changedArg) {
        lx2 onContinue = (lx2) this.data;
        tba icon = (tba) this.state;
        String heading = (String) this.title;
        String caption = (String) this.subtitle;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier base = Modifier.Companion;
            Modifier materialized = a0c.e(composer, base);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setHash, composer, hashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            rua.d(icon, SizeModifiers.size(base, 28.0F), CaptionText.accentColor, 0.0F, composer, 432, 8);
            LayoutWeightElement fill = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            zl6 columnLocals = composer.m();
            Modifier columnModifier = a0c.e(composer, fill);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setPolicy, composer, columnPolicy);
            gub.i(setLocals, composer, columnLocals);
            tl0.s(columnKeyHash, composer, setHash, composer);
            gub.i(setModifier, composer, columnModifier);
            // The heading uses tm5.d(17) for size, tm5.d(26) for line height and
            // FontWeights.SEMI_BOLD. renderRecordDetail's heading uses the same three values, so
            // changing them in one place alone makes the two headings differ.
            long fontSize = tm5.d(17);
            long lineHeight = tm5.d(26);
            FontWeight bold = FontWeights.SEMI_BOLD;
            xd9.b(heading, null, AppColors.textPrimary, fontSize, bold, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    null, composer, 1597824, 48, 260010);
            CaptionText.Caption(0, 2, composer, caption, false);
            // These two q(true) calls pair with the column's i0 and then the row's i0. The
            // ActionButton after them is therefore emitted in the caller's ColumnScope below the
            // row, not inside it.
            composer.q(true);
            composer.q(true);
            boolean enabled = this.flag;
            PanelWidgets.ActionButton(enabled ? "\u6838\u5bf9\u5e76\u7ee7\u7eed" : "\u6682\u65f6\u65e0\u6cd5\u64cd\u4f5c",
                    enabled, true, onContinue, composer, 384, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9: a section title, two labeled text fields bound to the carrier and tracking-number
     * holders, then a full-width confirm button that runs ReturnConfirmHandler with onConfirm,
     * registrar and both holders.
     */
    private final Object renderReturnOrderNumbers(Object receiver, Object composerArg, Object changedArg) {
        MutableState carrier = (MutableState) this.state;
        MutableState trackingNumber = (MutableState) this.data;
        nx2 onConfirm = (nx2) this.title;
        ReturnRegistrar registrar = (ReturnRegistrar) this.subtitle;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            ReturnWidgets.SectionTitle("\u586b\u5199\u9000\u8d27\u5355\u53f7", composer, 6);
            // The field shows the value read at this point. Its change handler,
            // TextStateSetter(11, carrier), is keyed on the carrier holder alone, so typing new
            // text reuses the cached handler.
            String carrierValue = (String) carrier.getValue();
            boolean carrierChanged = composer.g(carrier);
            Object onCarrierChange = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (carrierChanged || onCarrierChange == empty) {
                onCarrierChange = new TextStateSetter(11, carrier);
                composer.o0(onCarrierChange);
            }
            nx2 carrierHandler = (nx2) onCarrierChange;
            boolean enabled = this.flag;
            // Both fields take flag as their enabled argument, and canConfirm below also requires
            // flag. With flag false, input and confirmation are turned off together.
            InputFields.LabeledTextField(carrierValue, carrierHandler, "\u4f8b\u5982\uff1a\u987a\u4e30\u901f\u8fd0", null,
                    enabled, false, 0, 0, null, "\u5feb\u9012\u516c\u53f8", null, null, null, composer, 805306752, 0,
                    32232);
            String trackingValue = (String) trackingNumber.getValue();
            boolean trackingChanged = composer.g(trackingNumber);
            Object onTrackingChange = composer.T();
            if (trackingChanged || onTrackingChange == empty) {
                onTrackingChange = new TextStateSetter(12, trackingNumber);
                composer.o0(onTrackingChange);
            }
            InputFields.LabeledTextField(trackingValue, (nx2) onTrackingChange,
                    "\u5feb\u9012\u5355\u4e0a\u7684\u5355\u53f7", null, enabled, false, 0, 0, null,
                    "\u5feb\u9012\u5355\u53f7", null, null, null, composer, 805306752, 0, 32232);
            // Confirm needs flag, and neither carrier nor tracking text may satisfy Strings.Q. The
            // values are read again from the holders, not taken from carrierValue and
            // trackingValue.
            boolean canConfirm = enabled && !Strings.Q((String) carrier.getValue())
                    && !Strings.Q((String) trackingNumber.getValue());
            Modifier fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The confirm handler is keyed on onConfirm, carrier and trackingNumber through
            // composer.g and on registrar through composer.i. A new registrar object therefore
            // rebuilds it even when the callback and holders are unchanged.
            boolean confirmChanged = composer.g(onConfirm) | composer.i(registrar) | composer.g(carrier)
                    | composer.g(trackingNumber);
            Object onConfirmClick = composer.T();
            if (confirmChanged || onConfirmClick == empty) {
                onConfirmClick = new ReturnConfirmHandler(onConfirm, registrar, carrier, trackingNumber, 20);
                composer.o0(onConfirmClick);
            }
            // canConfirm goes in the last position. Example: flag true and a filled carrier, but
            // tracking text that Strings.Q accepts, passes false here.
            ReturnWidgets.ConfirmButton(390, (lx2) onConfirmClick, composer, fullWidth,
                    "\u786e\u8ba4\u767b\u8bb0\u9000\u8d27", canConfirm);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10: a box whose modifier comes from CarouselModifiers.sharedCarousel with transition,
     * the carousel key and flag. It holds GalleryPager.Pager when gallery.images has entries and a
     * j49.a placeholder otherwise.
     */
    private final Object renderCarousel(Object receiver, Object composerArg, Object changedArg) {
        CarouselTransition transition = (CarouselTransition) this.data;
        StoreGallery gallery = (StoreGallery) this.title;
        GalleryCache cache = (GalleryCache) this.subtitle;
        nx2 onSelect = (nx2) this.state;
        LazyItemScope page = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        page.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier base = Modifier.Companion;
            boolean enabled = this.flag;
            Modifier carouselModifier = CarouselModifiers.sharedCarousel(base, transition, "carousel", enabled, 0);
            MeasurePolicy boxPolicy = xc0.c(r03.c, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, carouselModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer hashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The two branches use f0 keys 875887564 and 875893282, each closed by its own
            // q(false). The q(true) after them pairs with the box's i0. The pager receives
            // gallery.initialIndex, cache, onSelect and flag.
            if (!gallery.images.isEmpty()) {
                composer.f0(875887564);
                GalleryPager.Pager(gallery.images, cache, onSelect, enabled, null, gallery.initialIndex, composer, 0);
                composer.q(false);
            } else {
                composer.f0(875893282);
                j49.a(null, PlaceholderStyle.shape, PlaceholderStyle.color, 0L, 0.0F, 0.0F, null,
                        PlaceholderContent.empty, composer, 12583344, 121);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: a fixed explanatory text, an option row for a new meal, then one option row per
     * existing report, labelled with the meal name and a summary built from the report's
     * effectiveFacts names. selectedReportId holds the chosen report's id.
     */
    private final Object renderMealRecords(Object receiver, Object composerArg, Object changedArg) {
        JsonRecord currentReport = (JsonRecord) this.data;
        MutableState selectedReportId = (MutableState) this.state;
        ArrayList reports = (ArrayList) this.title;
        ValueProvider3 mealType = (MutableState) this.subtitle;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            xd9.b("\u9009\u62e9\u5df2\u6709\u9910\u6b21\u540e\uff0c\u672c\u6b21\u98df\u7269\u4f1a\u66ff\u6362\u539f\u9910\u6b21\u5185\u5bb9\uff0c\u4e0d\u4f1a\u76f8\u52a0\u3002\u8bf7\u786e\u8ba4\u7167\u7247\u5df2\u8986\u76d6\u9700\u8981\u8bb0\u5f55\u7684\u98df\u7269\u3002",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeType.typography.body, composer, 6,
                    12582912, 131070);
            // The new-meal row counts as selected when currentReport is null, whatever
            // selectedReportId holds. Its click runs ReportSelectAction(13, selectedReportId),
            // cached on that holder alone.
            boolean isNewMeal = currentReport == null;
            boolean selectionChanged = composer.g(selectedReportId);
            Object onNewMeal = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (selectionChanged || onNewMeal == empty) {
                onNewMeal = new ReportSelectAction(13, selectedReportId);
                composer.o0(onNewMeal);
            }
            lx2 newMealHandler = (lx2) onNewMeal;
            boolean enabled = this.flag;
            MealOptions.OptionRow(6, newMealHandler, composer, "\u4f5c\u4e3a\u65b0\u7684\u4e00\u9910", isNewMeal, enabled);
            int size = reports.size();
            int index = 0;
            while (index < size) {
                Object next = reports.get(index);
                index++;
                JsonRecord report = (JsonRecord) next;
                // Names come from each fact's name.raw. A missing name object or a missing raw
                // value becomes an empty string, which the filter below then drops along with
                // every other value that Strings.Q accepts.
                Iterable facts = JsonReads.getArray(report, "effectiveFacts");
                ArrayList names = new ArrayList<>(ListUtils.h(facts));
                for (JsonRecord fact : (Iterable<JsonRecord>) facts) {
                    JsonRecord nameFact = JsonObjects.getObject(fact, "name");
                    String raw;
                    if (nameFact != null) {
                        raw = JsonReads.getString(nameFact, "raw");
                    } else {
                        raw = null;
                    }
                    if (raw == null) {
                        raw = "";
                    }
                    names.add(raw);
                }
                ArrayList nonBlankNames = new ArrayList<>();
                int nameCount = names.size();
                int nameIndex = 0;
                while (nameIndex < nameCount) {
                    Object name = names.get(nameIndex);
                    nameIndex++;
                    if (!Strings.Q((String) name)) {
                        nonBlankNames.add(name);
                    }
                }
                // The remaining names are joined by CollectionUtils.V. If the join still satisfies Strings.Q, for
                // example when every fact lacked a name, the fixed fallback text replaces it.
                String summary = CollectionUtils.V(nonBlankNames, "\u3001", null, null, null, 62);
                // mealName depends on mealType and not on the report, so every report row carries
                // the same meal name. The map lookup still runs once per row.
                Object mealName = MealOptions.mealNames.get((String) mealType.getValue());
                if (Strings.Q(summary)) {
                    summary = "\u5df2\u6709\u9910\u6b21";
                }
                // label is the fixed prefix, mealName, the fixed separator text and summary, in
                // that order. Example: facts named A, an empty name and B leave A and B for
                // CollectionUtils.V, and its result becomes the summary.
                String label = "\u66f4\u65b0" + mealName + " \u00b7 " + summary;
                // A report row is selected when Intrinsics.areEqual finds the held id equal to the report's
                // reportId.
                boolean selected = Intrinsics.areEqual((String) selectedReportId.getValue(), JsonReads.getString(report, "reportId"));
                // The pick handler is keyed on selectedReportId and on the report through
                // composer.i. If the list order changes, a slot sees a different report and
                // rebuilds its ReportPickAction rather than reusing one built for another report.
                boolean reportChanged = composer.g(selectedReportId) | composer.i(report);
                Object onPick = composer.T();
                if (reportChanged || onPick == empty) {
                    onPick = new ReportPickAction(report, selectedReportId, 0);
                    composer.o0(onPick);
                }
                MealOptions.OptionRow(0, (lx2) onPick, composer, label, selected, enabled);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: a surface card marked with groupTitle that lays out the (key, display name) pairs
     * from groups in rows of chips. A chip is highlighted when its key equals selectedKey, and its
     * click calls onSelect with the key through KeyedAction.
     */
    private final Object renderFactGroups(Object receiver, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        String groupTitle = (String) this.title;
        List groups = (List) this.data;
        String selectedKey = (String) this.subtitle;
        nx2 onSelect = (nx2) this.state;
        dd0 constraints = (dd0) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        constraints.getClass();
        int columns = 4;
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Four columns is the default. It drops to two when g0() of the LocalKeys.DENSITY local exceeds
            // 1.3 or the width is under 260. Example: width 240 gives 2 columns whatever g0()
            // returns.
            if (((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F || c62.a(constraints.c(), 260.0F) < 0) {
                columns = 2;
            }
            Modifier base = Modifier.Companion;
            Modifier clipped = wrb.c(SizeModifiers.fillMaxWidth(base, 1.0F), s48.b(12.0F));
            long surface = Palette.surface;
            rs3 rectangle = fbc.a;
            Modifier containerModifier = xcc.c(pac.l(cfc.b(Backgrounds.background(clipped, surface, rectangle)), 4.0F), groupTitle);
            MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, containerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setPolicy, composer, columnPolicy);
            gub.i(setLocals, composer, locals);
            tl0.s(keyHash, composer, setHash, composer);
            gub.i(setModifier, composer, materialized);
            composer.f0(145661671);
            // n31.H takes the group list and the column count. Each element of its result is drawn
            // as one row node, and the row's items are read as Pair2 values of key and display
            // name.
            ArrayList rows = n31.H(groups, columns);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object nextRow = rows.get(rowIndex);
                rowIndex++;
                List row = (List) nextRow;
                MeasurePolicy rowPolicy = x48.a(new uy(4.0F, true, new cu(2)), r03.l, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowModifier = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, rowPolicy);
                gub.i(setLocals, composer, rowLocals);
                tl0.s(rowKeyHash, composer, setHash, composer);
                Iterator iterator = tl0.q(composer, rowModifier, setModifier, 535179931, row);
                while (iterator.hasNext()) {
                    Pair2 pair = (Pair2) iterator.next();
                    String factKey = (String) pair.first;
                    String displayName = (String) pair.second;
                    boolean selected = Intrinsics.areEqual(selectedKey, factKey);
                    // Each chip has weight 1 and heightIn 48, so chips in one row share its width
                    // equally. The background is t31.b(0.12F, Palette.primary) when selected and
                    // Palette.surface otherwise.
                    Modifier chipBackground = Backgrounds.background(wrb.c(SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 48.0F, 0.0F, 2), s48.b(9.0F)),
                            selected ? t31.b(0.12F, Palette.primary) : Palette.surface, rectangle);
                    SemanticRole role = new SemanticRole(3);
                    boolean selectChanged = composer.g(onSelect) | composer.g(factKey);
                    Object onClick = composer.T();
                    if (selectChanged || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new KeyedAction(onSelect, factKey, 6);
                        composer.o0(onClick);
                    }
                    lx2 clickHandler = (lx2) onClick;
                    String tagPrefix;
                    // The string passed to xcc.c is groupTitle, an underscore and factKey.
                    // Example: group diet and key salt give diet_salt. tagPrefix and the later
                    // reassignment of groupTitle hold the same value, so the prefix stays the same
                    // across chips.
                    Modifier chipModifier = pac.m(xcc.c(qbc.d(chipBackground, selected, this.flag, role, clickHandler, 8),
                            new StringBuilder(tagPrefix = groupTitle).append("_").append(factKey).toString()), 4.0F,
                            12.0F);
                    MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                    int chipKeyHash = Long.hashCode(composer.T);
                    zl6 chipLocals = composer.m();
                    Modifier chipMaterialized = a0c.e(composer, chipModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setPolicy, composer, boxPolicy);
                    gub.i(setLocals, composer, chipLocals);
                    tl0.s(chipKeyHash, composer, setHash, composer);
                    gub.i(setModifier, composer, chipMaterialized);
                    TextStyle textStyle = ThemeType.typography.body;
                    // Selected chips use FontWeights.MEDIUM in Palette.primary. Others use
                    // FontWeights.NORMAL in Palette.secondaryText. TextLayout2(3) is passed for
                    // both.
                    FontWeight weight = selected ? FontWeights.MEDIUM : FontWeights.NORMAL;
                    long color = selected ? Palette.primary : Palette.secondaryText;
                    TextLayout2 align = new TextLayout2(3);
                    groupTitle = tagPrefix;
                    xd9.b(displayName, null, color, 0L, weight, null, 0L, align, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 12582912, 129978);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 13: a window of history entries, each with a u4c.a divider, an EntryCard given query
     * and, for revocable entries, a stop button. A show-more button running
     * ShowMoreAction(visibleCount, 21) follows when more entries exist.
     */
    private final Object renderUsageList(Object receiver, Object composerArg, Object changedArg) {
        List entries = ((RecordHistory) this.data).entries;
        MutableIntState visibleCount = (MutableIntState) this.subtitle;
        String query = (String) this.title;
        nx2 onStop = (nx2) this.state;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            composer.f0(-554921124);
            // The rows come from CollectionsKt.drop(entries, 1), limited by CollectionsKt.take to visibleCount.getIntValue() - 1. The
            // show-more test below compares the full entries.size() instead.
            Iterator iterator = CollectionsKt.take(CollectionsKt.drop(entries, 1), visibleCount.getIntValue() - 1).iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = SharedCacheHolder.sharedCache;
                if (!hasNext) {
                    break;
                }
                RecordEntry entry = (RecordEntry) iterator.next();
                // Each row opens a d0 group with entry.id and then an f0 group, 1789816597 without
                // a revocable id and 1789816598 with one. The two q(false) calls at the end of the
                // iteration close both.
                composer.d0(889015531, entry.id);
                u4c.a(null, 0.0F, 0L, composer, 0, 7);
                RecordWidgets.EntryCard(entry, query, false, composer, 0, 4);
                String revocableId = entry.revocableId;
                if (revocableId == null) {
                    composer.f0(1789816597);
                } else {
                    composer.f0(1789816598);
                    // The stop handler is keyed on onStop and revocableId. KeyedAction receives
                    // the id rather than the entry, and the button's enabled argument is flag.
                    boolean stopChanged = composer.g(onStop) | composer.g(revocableId);
                    Object onClick = composer.T();
                    if (stopChanged || onClick == empty) {
                        onClick = new KeyedAction(onStop, revocableId, 10);
                        composer.o0(onClick);
                    }
                    RecordWidgets.TextButton(6, 0, (lx2) onClick, composer, "\u53d6\u6d88\u4f7f\u7528", flag);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(false);
            // Show-more appears only while entries.size() is strictly greater than
            // visibleCount.getIntValue(). Equal counts hide it.
            if (entries.size() > visibleCount.getIntValue()) {
                composer.f0(-554911826);
                boolean countChanged = composer.g(visibleCount);
                Object onShowMore = composer.T();
                if (countChanged || onShowMore == empty) {
                    onShowMore = new ShowMoreAction(visibleCount, 21);
                    composer.o0(onShowMore);
                }
                RecordWidgets.TextButton(6, 2, (lx2) onShowMore, composer, "\u67e5\u770b\u66f4\u591a\u8bb0\u5f55", false);
            } else {
                composer.f0(-26072191);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14: a heading from MemoryText.titleFor, then a caption with a usage label derived from
     * status, versions, expiry, source and authorization records. Unless the item is DELETED, its
     * summary, recorded time, an expandable full view and, for ACTIVE items, a stop button follow.
     */
    private final Object renderRecordDetail(Object receiver, Object composerArg, Object changedArg) {
        MemoryItem item = (MemoryItem) this.data;
        Instant createdAt = item.createdAt;
        AuthorizationState authorization = (AuthorizationState) this.subtitle;
        nx2 onStop = (nx2) this.state;
        String query = (String) this.title;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String itemTitle = item.title;
            String status = item.status;
            String heading = MemoryText.titleFor(itemTitle);
            long fontSize = tm5.d(17);
            long lineHeight = tm5.d(26);
            FontWeight bold = FontWeights.SEMI_BOLD;
            xd9.b(heading, null, AppColors.textPrimary, fontSize, bold, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                    null, composer, 1597824, 48, 260010);
            long version = item.version;
            // authorization must be non-null: getClass throws before profile is read.
            authorization.getClass();
            ProfileSnapshot profile = authorization.profile;
            String usageLabel;
            // resolveLabel is a labeled block in which each rule assigns usageLabel and leaves
            // through break resolveLabel or the end of its if-chain. Order matters: status strings
            // are tested first, then the version match, then expiry, then source and authorization
            // records. status is compared with equals, so a null status throws here.
            resolveLabel: {
                if (status.equals("DELETED")) {
                    usageLabel = "\u5df2\u5220\u9664";
                } else if (status.equals("STOPPED")) {
                    usageLabel = "\u5df2\u53d6\u6d88\u4f7f\u7528";
                } else if (status.equals("CORRECTED")) {
                    usageLabel = "\u5df2\u88ab\u65b0\u5185\u5bb9\u66ff\u4ee3";
                } else if (status.equals("HISTORICAL")) {
                    usageLabel = "\u5386\u53f2\u5185\u5bb9";
                } else if (!status.equals("ACTIVE")) {
                    // A status other than DELETED, STOPPED, CORRECTED, HISTORICAL and ACTIVE gets
                    // this separate fixed label. The strings must match exactly, including case.
                    usageLabel = "\u4f7f\u7528\u72b6\u6001\u5f85\u786e\u8ba4";
                } else {
                    ProfileVersion profileVersion = profile.version;
                    Instant updatedAt = profile.updatedAt;
                    // Both item.version and item.revision must equal the profile's version record,
                    // or the fixed label at the end of this branch is used. Example: item version
                    // 3, revision 1 against profile 3 and 2 takes that label.
                    if (version == profileVersion.version && item.revision == profileVersion.revision) {
                        Instant expiresAt = item.expiresAt;
                        // The item counts as expired when expiresAt is set and updatedAt is equal
                        // to or after it; updatedAt is the profile's time, not the device clock.
                        // Example: expiresAt and updatedAt both 10:00 counts as ended, because
                        // isBefore is false.
                        if (expiresAt != null && !updatedAt.isBefore(expiresAt)) {
                            usageLabel = "\u4f7f\u7528\u671f\u9650\u5df2\u7ed3\u675f";
                        } else if (item.source.equals("SELF") && !createdAt.isAfter(updatedAt)) {
                            // Reached for SELF items created no later than updatedAt; other items
                            // get the fixed label in the last else. When a29.z returns true for
                            // sourceKey and the WATCH_OVERVIEW_ string, the overview checks run.
                            // Otherwise MemoryText.isAllowed chooses between two labels.
                            if (a29.z(item.sourceKey, "WATCH_OVERVIEW_", false)) {
                                LinkedHashMap overviewKinds = OverviewKind.byKey;
                                OverviewKind overviewKind = OverviewKinds.kindOf(item);
                                long sourceVersion = item.sourceVersion;
                                String sourceId = item.sourceId;
                                checkOverview: {
                                    // An overview item is checked against usages, then grants,
                                    // then overviewGrants for a record whose sourceId,
                                    // sourceVersion and version all match the item. A hit in any
                                    // list gives the same fixed label. A null overviewKind, or no
                                    // hit in the three lists, falls through to the label after
                                    // checkOverview.
                                    if (overviewKind != null) {
                                        ArrayList usages = CollectionUtils.h0(profile.usages, profile.recentUsages);
                                        checkUsages: {
                                            if (!usages.isEmpty()) {
                                                int size = usages.size();
                                                int index = 0;
                                                UsageRecord usage;
                                                boolean sameSource;
                                                // The do-while continues while the current record
                                                // differs from the item. Reaching size leaves
                                                // through break checkUsages, which moves on to the
                                                // grants search instead of assigning a label.
                                                do {
                                                    if (index >= size) {
                                                        break checkUsages;
                                                    }
                                                    Object next = usages.get(index);
                                                    index++;
                                                    usage = (UsageRecord) next;
                                                    sameSource = usage.sourceId.equals(sourceId);
                                                } while (!sameSource || usage.sourceVersion != sourceVersion
                                                        || usage.version != version);
                                                usageLabel = "\u4ec5\u7528\u4e8e\u8fd1\u671f\u56de\u987e";
                                                break resolveLabel;
                                            }
                                        }
                                        ArrayList grants = CollectionUtils.h0(authorization.grants, authorization.pendingGrants);
                                        checkGrants: {
                                            if (!grants.isEmpty()) {
                                                int size = grants.size();
                                                int index = 0;
                                                GrantRecord grant;
                                                do {
                                                    if (index >= size) {
                                                        break checkGrants;
                                                    }
                                                    Object next = grants.get(index);
                                                    index++;
                                                    grant = (GrantRecord) next;
                                                } while (!grant.sourceId.equals(sourceId) || grant.sourceVersion != sourceVersion
                                                        || grant.version != version);
                                                usageLabel = "\u4ec5\u7528\u4e8e\u8fd1\u671f\u56de\u987e";
                                                break resolveLabel;
                                            }
                                        }
                                        // overviewGrants is walked with an iterator. Running out
                                        // breaks to checkOverview, and an empty list skips the if
                                        // entirely; both end at the shared fallback label.
                                        List overviewGrants = authorization.overviewGrants;
                                        if (!overviewGrants.isEmpty()) {
                                            Iterator iterator = overviewGrants.iterator();
                                            OverviewGrant overviewGrant;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break checkOverview;
                                                }
                                                overviewGrant = (OverviewGrant) iterator.next();
                                            } while (!overviewGrant.sourceId.equals(sourceId)
                                                    || overviewGrant.sourceVersion != sourceVersion
                                                    || overviewGrant.version != version);
                                            usageLabel = "\u4ec5\u7528\u4e8e\u8fd1\u671f\u56de\u987e";
                                            break resolveLabel;
                                        }
                                    }
                                }
                                usageLabel = "\u5f53\u524d\u7528\u9014\u5f85\u6838\u5bf9";
                            } else {
                                usageLabel = MemoryText.isAllowed(item, authorization) ? "\u5df2\u5141\u8bb8\u4f7f\u7528"
                                        : "\u672a\u7528\u4e8e\u4e2a\u6027\u5316";
                            }
                        } else {
                            usageLabel = "\u5f53\u524d\u672a\u4f7f\u7528";
                        }
                    } else {
                        usageLabel = "\u6b64\u524d\u4fdd\u5b58\u7684\u5185\u5bb9";
                    }
                }
            }
            CaptionText.Caption(0, 2, composer, usageLabel, false);
            // DELETED items show just the heading and the usage label. Their else branch reuses f0
            // key 1552092822, the key the non-ACTIVE branch below also uses.
            if (!status.equals("DELETED")) {
                composer.f0(1563674329);
                String summary = MemoryText.summaryOf(item);
                long summarySize = tm5.d(14);
                long summaryLineHeight = tm5.d(23);
                xd9.b(summary, null, AppColors.textPrimary, summarySize, null, null, 0L, null, summaryLineHeight, 2, false,
                        2, 0, null, null, composer, 24960, 25008, 239594);
                // MemoryText.latestEntry is cached in a slot and recomputed when composer.g(item)
                // is true or the slot holds the marker, not on every run.
                boolean itemChanged = composer.g(item);
                Object cachedEntry = composer.T();
                Object empty = SharedCacheHolder.sharedCache;
                if (itemChanged || cachedEntry == empty) {
                    cachedEntry = MemoryText.latestEntry(item);
                    composer.o0(cachedEntry);
                }
                RecordEntry latest = (RecordEntry) cachedEntry;
                // r03.S receives 12, latest.recordedAt or null when there is no latest entry, and
                // createdAt. Its result follows the fixed prefix text.
                CaptionText.Caption(0, 2, composer,
                        "\u8bb0\u5f55\u65f6\u95f4 \u00b7 ".concat(r03.S(12, latest != null ? latest.recordedAt : null,
                                createdAt)),
                        false);
                RecordWidgets.ExpandableSection("\u67e5\u770b\u5b8c\u6574\u5185\u5bb9",
                        szb.d(-2032974977, new MemoryDetailContent(latest, query, item, 20), composer), composer, 54);
                // The stop button depends on status being ACTIVE alone, not on the usage label
                // computed above. Its MemoryStopAction(14, onStop, item) is keyed on onStop and
                // item.
                if (status.equals("ACTIVE")) {
                    composer.f0(1851575976);
                    boolean stopChanged = composer.g(onStop) | composer.i(item);
                    Object onClick = composer.T();
                    if (stopChanged || onClick == empty) {
                        onClick = new MemoryStopAction(14, onStop, item);
                        composer.o0(onClick);
                    }
                    RecordWidgets.TextButton(6, 0, (lx2) onClick, composer, "\u53d6\u6d88\u4f7f\u7528", flag);
                } else {
                    composer.f0(1552092822);
                }
                composer.q(false);
            } else {
                composer.f0(1552092822);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15: numbered task rows, each with a badge, a title, an optional body and a pill button
     * running GoalToggleAction. A row of set-all and calendar buttons and an optional message
     * caption follow.
     */
    private final Object renderTaskSteps(Object receiver, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        List tasks = (List) this.data;
        qu8 goalStates = (qu8) this.title;
        MutableState message = (MutableState) this.state;
        nx2 onCalendar = (nx2) this.subtitle;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical rowAlignment = r03.l;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            composer.f0(1475306233);
            Iterator iterator = tasks.iterator();
            int index = 0;
            Modifier base;
            NodeConstructor nodeFactory;
            Object empty;
            boolean enabled;
            // base, enabled, nodeFactory and empty are assigned at the top of each pass so that
            // they hold values after the loop ends, where the action row uses them. With an empty
            // task list they are still set before the break.
            while (true) {
                boolean hasNext = iterator.hasNext();
                base = Modifier.Companion;
                enabled = this.flag;
                nodeFactory = NodeSetters.CONSTRUCTOR;
                empty = SharedCacheHolder.sharedCache;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int number = index + 1;
                String body = null;
                // index can go negative only after the counter overflows past Integer.MAX_VALUE
                // tasks. CollectionsKt.throwIndexOverflow() is then called and null is thrown.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonRecord task = (JsonRecord) next;
                // A divider precedes each task after the first. The first task opens and closes an
                // empty group under its own key, so both branches leave the group count unchanged.
                if (index > 0) {
                    composer.f0(-2079691786);
                    u4c.a(null, 0.0F, Palette.divider, composer, 384, 3);
                    composer.q(false);
                } else {
                    composer.f0(-89168710);
                    composer.q(false);
                }
                // A task whose id satisfies Strings.Q is keyed by its position as a string; the third
                // task, for example, gets "2". goalStates and the toggle handler both use this
                // key.
                String key = JsonText.getText(task, "id");
                if (Strings.Q(key)) {
                    key = String.valueOf(index);
                }
                // isGoal compares with Boolean.TRUE through areEqual, so a missing or null entry
                // in goalStates counts as not a goal.
                boolean isGoal = Intrinsics.areEqual(goalStates.get(key), Boolean.TRUE);
                // bound requires bindingStatus to equal BOUND exactly. It changes both the button
                // label and the GoalToggleAction built below.
                boolean bound = JsonText.getText(task, "bindingStatus").equals("BOUND");
                Modifier rowModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
                MeasurePolicy rowPolicy = x48.a(new uy(10.0F, true, new cu(2)), rowAlignment, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, rowPolicy);
                gub.i(setLocals, composer, locals);
                tl0.s(keyHash, composer, setHash, composer);
                gub.i(setModifier, composer, materialized);
                Modifier badgeModifier = Backgrounds.background(SizeModifiers.size(base, 28.0F), Palette.primary, s48.a);
                MeasurePolicy boxPolicy = xc0.c(r03.g, false);
                int badgeKeyHash = Long.hashCode(composer.T);
                zl6 badgeLocals = composer.m();
                Modifier badgeMaterialized = a0c.e(composer, badgeModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, boxPolicy);
                gub.i(setLocals, composer, badgeLocals);
                tl0.s(badgeKeyHash, composer, setHash, composer);
                gub.i(setModifier, composer, badgeMaterialized);
                // The badge shows index + 1, so the third task shows 3.
                String numberText = String.valueOf(number);
                TypeScale typeScale = Type.scale;
                TextStyle badgeStyle = TextStyleFactory.copy(typeScale.label, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
                xd9.b(numberText, null, t31.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer,
                        384, 0, 131066);
                LayoutWeightElement fill = tl0.e(composer, true, 1.0F, true);
                MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                int columnKeyHash = Long.hashCode(composer.T);
                zl6 columnLocals = composer.m();
                Modifier columnMaterialized = a0c.e(composer, fill);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setPolicy, composer, columnPolicy);
                gub.i(setLocals, composer, columnLocals);
                tl0.s(columnKeyHash, composer, setHash, composer);
                gub.i(setModifier, composer, columnMaterialized);
                String taskTitle = JsonText.getText(task, "title");
                TextStyle titleStyle = typeScale.title;
                xd9.b(taskTitle, null, Palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 384, 12582912, 131066);
                String taskBody = JsonText.getText(task, "body");
                // The body line is drawn only for text that Strings.Q rejects. Otherwise the else-less
                // group under -2127013596 stays empty.
                if (!Strings.Q(taskBody)) {
                    body = taskBody;
                }
                if (body == null) {
                    composer.f0(-2127013596);
                    composer.q(false);
                } else {
                    composer.f0(-2127013595);
                    TextStyle bodyStyle = typeScale.body;
                    xd9.b(body, null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 384, 12582912, 131066);
                    composer.q(false);
                }
                composer.q(true);
                // isGoal wins over bound, so a task already set as a goal shows the goal label
                // even when unbound. An unbound task that is not a goal gets the third label.
                String buttonText = isGoal ? "\u5df2\u8bbe\u4e3a\u76ee\u6807"
                        : bound ? "\u8bbe\u4e3a\u76ee\u6807" : "\u53bb\u5065\u5eb7\u8ba1\u5212";
                // The toggle handler has seven keys: enabled and bound through composer.h,
                // goalStates, key, message and onCalendar through composer.g, and the task through
                // composer.i. Dropping one would let a cached GoalToggleAction keep old captured
                // values.
                boolean toggleChanged = composer.h(enabled) | composer.h(bound) | composer.g(goalStates)
                        | composer.g(key) | composer.g(message) | composer.g(onCalendar) | composer.i(task);
                Object onToggle = composer.T();
                if (toggleChanged || onToggle == empty) {
                    nx2 handler;
                    // GoalToggleAction captures enabled, bound, goalStates, the resolved key,
                    // onCalendar, the task and message. The assignment through handler leaves
                    // onCalendar unchanged.
                    GoalToggleAction action = new GoalToggleAction(enabled, bound, goalStates, key,
                            handler = onCalendar, task, message);
                    onCalendar = handler;
                    composer.o0(action);
                    onToggle = action;
                }
                GoalButtons.PillButton(0, 4, (lx2) onToggle, composer, null, buttonText);
                composer.q(true);
                index = number;
            }
            composer.q(false);
            Modifier actionsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy actionsPolicy = x48.a(new uy(8.0F, true, new cu(2)), rowAlignment, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.T);
            zl6 actionsLocals = composer.m();
            Modifier actionsMaterialized = a0c.e(composer, actionsModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setPolicy, composer, actionsPolicy);
            gub.i(setLocals, composer, actionsLocals);
            tl0.s(actionsKeyHash, composer, setHash, composer);
            gub.i(setModifier, composer, actionsMaterialized);
            // The set-all ButtonAction is keyed on enabled, tasks through composer.i, goalStates,
            // message and onCalendar. It captures the whole task list rather than one task.
            boolean setAllChanged = composer.h(enabled) | composer.i(tasks) | composer.g(goalStates)
                    | composer.g(message) | composer.g(onCalendar);
            Object onSetAll = composer.T();
            if (setAllChanged || onSetAll == empty) {
                ButtonAction setAllAction = new ButtonAction(onCalendar, message, goalStates, tasks, enabled);
                composer.o0(setAllAction);
                onSetAll = setAllAction;
            }
            lx2 setAllHandler = (lx2) onSetAll;
            TypeScale typeScale = Type.scale;
            if (!(1.0F > 0.0)) {
                ed4.a("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // Both buttons take weight 1 in the action row, so they share its width equally. Both
            // receive flag as their enabled argument.
            Buttons.PrimaryButton("\u4e00\u952e\u8bbe\u4e3a\u6211\u7684\u76ee\u6807", setAllHandler, typeScale,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), enabled, false, null, null, false,
                    null, null, composer, 390, 0, 2016);
            boolean calendarChanged = composer.h(enabled) | composer.g(message) | composer.g(onCalendar);
            Object onAddCalendar = composer.T();
            if (calendarChanged || onAddCalendar == empty) {
                onAddCalendar = new CalendarReminderAction(enabled, onCalendar, message, 2);
                composer.o0(onAddCalendar);
            }
            lx2 calendarHandler = (lx2) onAddCalendar;
            if (!(1.0F > 0.0)) {
                ed4.a("invalid weight; must be greater than zero");
            }
            Buttons.SecondaryButton("\u52a0\u5165\u65e5\u5386\u63d0\u9192", calendarHandler, typeScale,
                    new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), enabled, false, null, null, false,
                    null, composer, 390, 992);
            composer.q(true);
            // A null message opens an empty group. A non-null value, even empty text, is drawn as
            // a caption in Palette.secondaryText.
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.f0(-1507396464);
            } else {
                composer.f0(-1507396463);
                TextStyle captionStyle = typeScale.caption;
                xd9.b(messageText, null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 384, 12582912, 131066);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16: a single Buttons.ButtonLabel in a RowScope. It shows title when flag is true and
     * subtitle otherwise, with typeScale from data and content from state.
     */
    private final Object renderCopyButton(Object receiver, Object composerArg, Object changedArg) {
        String primaryText = (String) this.title;
        String alternateText = (String) this.subtitle;
        TypeScale typeScale = (TypeScale) this.data;
        by2 content = (by2) this.state;
        RowScope row = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        row.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Buttons.ButtonLabel(flag ? primaryText : alternateText, typeScale, content, null, composer, 0, 8);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17: a line with the relative time since snapshot.updatedAt, then a note about stale
     * settings unless the connection is READY, flag is false and the last read did not fail.
     */
    private final Object renderSyncStatus(Object receiver, Object composerArg, Object changedArg) {
        SettingsSnapshot snapshot = (SettingsSnapshot) this.data;
        ZoneId zone = (ZoneId) this.title;
        WatchConnection connection = (WatchConnection) this.subtitle;
        ReadResult readResult = (ReadResult) this.state;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Instant updatedAt = snapshot.updatedAt;
            // Instant.now() is taken on each run of the body, so the relative text changes only
            // when the body runs again. The two getClass calls null-check now and zone.
            Instant now = Instant.now();
            now.getClass();
            zone.getClass();
            PanelWidgets.BodyText("\u8bbe\u7f6e\u66f4\u65b0\u4e8e ".concat(RelativeTime.format(updatedAt, now, zone)), null,
                    false, composer, 0, 6);
            // Example: status READY with flag false and a read state other than FAILED hides the
            // note. flag true alone, or any non-READY status, shows it under f0 key 1997711585.
            if (connection.status == ConnectionStatus.READY && !flag && readResult.state != ReadState.FAILED) {
                composer.f0(1796283290);
            } else {
                composer.f0(1997711585);
                PanelWidgets.BodyText(
                        "\u8fd9\u662f\u4e0a\u6b21\u8bfb\u5230\u7684\u8bbe\u7f6e\uff0c\u8fd9\u6b21\u8fd8\u6ca1\u66f4\u65b0\u3002",
                        pac.p(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: an intro text, a load button, an optional error note, one block per recovery
     * segment, and previous and next page buttons. flag, busy and loading together gate the
     * buttons.
     */
    private final Object renderPagedRecords(Object receiver, Object composerArg, Object changedArg) {
        RecoveryState recovery = (RecoveryState) this.data;
        nx2 onLoad = (nx2) this.title;
        lx2 onPrevious = (lx2) this.subtitle;
        by2 onOpenResult = (by2) this.state;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            PanelWidgets.BodyText(
                    "\u91cd\u65b0\u6253\u5f00 App \u540e\uff0c\u4e5f\u80fd\u5728\u8fd9\u91cc\u67e5\u770b\u4e0a\u6b21\u6ca1\u4fdd\u5b58\u5b8c\u7684\u8bb0\u5f55\u3002",
                    null, false, composer, 6, 6);
            Modifier base = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(base, 12.0F));
            boolean loading = recovery.loading;
            boolean busy = recovery.busy;
            String loadLabel;
            if (loading) {
                loadLabel = "\u6b63\u5728\u67e5\u770b\u2026";
            } else {
                loadLabel = "\u67e5\u770b\u4e0a\u6b21\u7684\u8bb0\u5f55";
            }
            boolean enabled = this.flag;
            boolean canLoad;
            // Example: flag true, busy false and loading true gives canLoad false. The same
            // three-part test gates the open, resume, previous and next buttons below.
            if (enabled && !busy && !loading) {
                canLoad = true;
            } else {
                canLoad = false;
            }
            boolean loadChanged = composer.g(onLoad);
            Object onLoadClick = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (loadChanged || onLoadClick == empty) {
                onLoadClick = new ReloadAction(15, onLoad);
                composer.o0(onLoadClick);
            }
            PanelWidgets.ActionButton(loadLabel, canLoad, true, (lx2) onLoadClick, composer, 384, 0);
            String error = recovery.error;
            if (error == null) {
                composer.f0(-606117950);
                composer.q(false);
            } else {
                composer.f0(-606117949);
                PanelWidgets.NoteText(error, pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                composer.q(false);
            }
            composer.f0(-1127926233);
            Iterator iterator = recovery.segments.iterator();
            int segmentIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = segmentIndex + 1;
                if (segmentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RecoverySegment segment = (RecoverySegment) next;
                String segmentId = segment.id;
                StreamPhase phase = segment.phase;
                String resultId = segment.resultId;
                SegmentState segmentState = segment.state;
                // The confirmation holder lives in a slot per segment and is replaced by a new
                // hhc.b(Boolean.FALSE) holder when composer.g(segmentId) or composer.h(loading) is
                // true. A change of loading therefore discards an earlier tick.
                boolean confirmChanged = composer.g(segmentId) | composer.h(loading);
                Object cachedConfirm = composer.T();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = hhc.b(Boolean.FALSE);
                    composer.o0(cachedConfirm);
                }
                MutableState confirmed = (MutableState) cachedConfirm;
                khc.c(composer, SizeModifiers.height(base, 16.0F));
                // The shown number counts across pages. Example: offset 20 and the second segment
                // on the page (index 1) give 22.
                int segmentNumber = recovery.offset + segmentIndex + 1;
                // Labels follow SegmentState by ordinal 0, 1 and 2, so reordering the enum
                // constants swaps the labels. A fourth constant would hit cn1.n(), and d() would
                // then return null instead of Unit.INSTANCE.
                int ordinal = segmentState.ordinal();
                String stateLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            cn1.n();
                            return null;
                        }
                        stateLabel = "\u5df2\u6682\u505c";
                    } else {
                        stateLabel = "\u5df2\u4fdd\u5b58";
                    }
                } else {
                    stateLabel = "\u8fd8\u6ca1\u786e\u8ba4";
                }
                PanelWidgets.BodyText(vz1.m("\u7b2c ", segmentNumber, " \u6bb5 \u00b7 ", stateLabel), null, false,
                        composer, 0, 6);
                if (resultId != null) {
                    tl0.u(composer, 1258404310, base, 10.0F, composer);
                    boolean canOpen = enabled && !busy && !loading;
                    // Open and resume both build SegmentAction from onOpenResult and segment, with
                    // trailing 1 for open and 0 for resume. Each is cached in its own slot keyed
                    // on those two values.
                    boolean openChanged = composer.g(onOpenResult) | composer.g(segment);
                    Object onOpen = composer.T();
                    if (openChanged || onOpen == empty) {
                        onOpen = new SegmentAction(onOpenResult, segment, 1);
                        composer.o0(onOpen);
                    }
                    PanelWidgets.ActionButton("\u67e5\u770b\u4fdd\u5b58\u7ed3\u679c", canOpen, true, (lx2) onOpen, composer,
                            390, 0);
                } else {
                    composer.f0(1251634747);
                }
                composer.q(false);
                // Resume is offered for resumable PENDING segments. Inside that block the checkbox
                // row appears when resultId is null and phase is STREAM_OPEN, the same case in
                // which canResume also needs confirmed to be true.
                if (segment.resumable && segmentState == SegmentState.PENDING) {
                    composer.f0(1258777147);
                    StreamPhase streamOpen = StreamPhase.STREAM_OPEN;
                    if (resultId == null && phase == streamOpen) {
                        composer.f0(1258811898);
                        PanelWidgets.NoteText(
                                "\u4e0a\u6b21\u662f\u5426\u5f00\u59cb\u4fdd\u5b58\u8fd8\u4e0d\u6e05\u695a\u3002\u7ee7\u7eed\u540e\uff0c\u6700\u957f\u4f1a\u4fdd\u5b58 5 \u5206\u949f\uff0c\u4e0d\u4f1a\u8ba9\u624b\u8868\u5f00\u59cb\u6d4b\u91cf\u3002",
                                pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                        // The checkbox row's enabled value is !loading alone, ignoring flag and
                        // busy. ToggleAction(14, confirmed) is keyed on the holder, and mrb.a
                        // reads confirmed again for its checked state.
                        Modifier checkRowSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
                        boolean isConfirmed = (Boolean) confirmed.getValue();
                        boolean checkEnabled = !loading;
                        SemanticRole role = new SemanticRole(1);
                        boolean toggleChanged = composer.g(confirmed);
                        Object onToggle = composer.T();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new ToggleAction(14, confirmed);
                            composer.o0(onToggle);
                        }
                        Modifier checkRowModifier = fdc.g(checkRowSize, isConfirmed, checkEnabled, role, (nx2) onToggle, 8);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, checkRowModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(NodeSetters.CONSTRUCTOR);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                        Integer hashValue = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        mrb.a((Boolean) confirmed.getValue(), null, null, checkEnabled, null, composer, 48, 52);
                        Modifier labelModifier = pac.p(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        long fontSize = tm5.d(15);
                        long lineHeight = tm5.d(22);
                        xd9.b("\u6211\u786e\u8ba4\u7ee7\u7eed\u4fdd\u5b58", labelModifier, Palette.primaryText, fontSize,
                                null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24966, 48,
                                260072);
                        composer.q(true);
                    } else {
                        composer.f0(1251634747);
                    }
                    composer.q(false);
                    khc.c(composer, SizeModifiers.height(base, 10.0F));
                    // The label uses the same test as the checkbox block. Example: a null resultId
                    // in STREAM_OPEN gets the continue text; a set resultId or another phase gets
                    // the confirm-again text.
                    String resumeLabel = resultId == null && phase == streamOpen
                            ? "\u7ee7\u7eed\u4fdd\u5b58\u4e0a\u6b21\u7684\u8bb0\u5f55"
                            : "\u518d\u786e\u8ba4\u4e00\u6b21";
                    boolean canResume = enabled && !busy && !loading
                            && (resultId != null || phase != streamOpen || (Boolean) confirmed.getValue());
                    boolean resumeChanged = composer.g(onOpenResult) | composer.g(segment);
                    Object onResume = composer.T();
                    if (resumeChanged || onResume == empty) {
                        onResume = new SegmentAction(onOpenResult, segment, 0);
                        composer.o0(onResume);
                    }
                    PanelWidgets.ActionButton(resumeLabel, canResume, false, (lx2) onResume, composer, 0, 4);
                } else {
                    composer.f0(1251634747);
                }
                composer.q(false);
                segmentIndex = nextIndex;
            }
            composer.q(false);
            // Previous needs both recovery.paged and canGoBack, while next needs only a non-null
            // nextCursor. Both else branches reuse f0 key -612273929.
            if (recovery.paged && recovery.canGoBack) {
                tl0.u(composer, -603931922, base, 12.0F, composer);
                PanelWidgets.ActionButton("\u4e0a\u4e00\u9875", enabled && !busy && !loading, true, onPrevious, composer,
                        390, 0);
            } else {
                composer.f0(-612273929);
            }
            composer.q(false);
            if (recovery.nextCursor != null) {
                tl0.u(composer, -603658502, base, 12.0F, composer);
                boolean canGoNext = enabled && !busy && !loading;
                // BoundAction(14, onLoad, recovery) is keyed on onLoad and on recovery through
                // composer.i, so a new recovery object rebuilds it.
                boolean nextChanged = composer.g(onLoad) | composer.i(recovery);
                Object onNext = composer.T();
                if (nextChanged || onNext == empty) {
                    onNext = new BoundAction(14, onLoad, recovery);
                    composer.o0(onNext);
                }
                PanelWidgets.ActionButton("\u4e0b\u4e00\u9875", canGoNext, true, (lx2) onNext, composer, 390, 0);
            } else {
                composer.f0(-612273929);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: a heading for the file kind, a status note, the saved time, a divider, a status
     * description, an optional notice and one action button that resumes or stops the file
     * depending on its status.
     */
    private final Object renderArchivedItem(Object receiver, Object composerArg, Object changedArg) {
        ArchivedFile file = (ArchivedFile) this.data;
        FileDetailState detail = (FileDetailState) this.title;
        Set allowedActions = (Set) this.subtitle;
        nx2 onAction = (nx2) this.state;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            FileKind fileKind = file.kind;
            FileStatus fileStatus = file.status;
            String kindTitle = FileKindText.titleOf(fileKind);
            Object cachedSemantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The heading semantics object is checked against SharedCacheHolder.sharedCache alone, with no keys. It is
            // created once per slot and reused on every later pass.
            if (cachedSemantics == empty) {
                cachedSemantics = new HeadingSemantics(20);
                composer.o0(cachedSemantics);
            }
            nx2 semantics = (nx2) cachedSemantics;
            Modifier base = Modifier.Companion;
            Modifier headingModifier = mc8.b(base, false, semantics);
            long fontSize = tm5.d(22);
            long lineHeight = tm5.d(32);
            FontWeight bold = FontWeights.SEMI_BOLD;
            xd9.b(kindTitle, headingModifier, AppColors.textPrimary, fontSize, bold, null, 0L, null, lineHeight, 0, false,
                    0, 0, null, null, composer, 1597824, 48, 260008);
            FileStatus stopped = FileStatus.STOPPED;
            PanelWidgets.NoteText(fileStatus == stopped ? "\u5df2\u505c\u7528" : "\u53ef\u4f7f\u7528",
                    pac.p(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48, 0);
            // withZone is needed because formatting an Instant requires a zone to supply date and
            // time fields. With ZoneId.systemDefault() the saved time follows the device zone. The
            // formatter is rebuilt on each run.
            PanelWidgets.BodyText(dn1.A("\u4fdd\u5b58\u4e8e ",
                    DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm").withZone(ZoneId.systemDefault())
                            .format(file.savedAt)), pac.p(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            u4c.a(pac.n(base, 0.0F, 18.0F, 1), 0.0F, AppColors.divider, composer, 390, 2);
            PanelWidgets.BodyText(fileStatus == stopped
                    ? "\u6682\u65f6\u9000\u51fa\u67e5\u770b\u4e0e\u7edf\u8ba1\uff0c\u539f\u4ef6\u4ecd\u4fdd\u7559\u3002"
                    : "\u8fd9\u6761\u8bb0\u5f55\u53ef\u4f9b\u5f53\u524d\u6863\u6848\u67e5\u770b\u3002", null, false,
                    composer, 0, 6);
            Notice notice = detail.notice;
            // A notice whose message is null is treated like no notice. Both branches set
            // actionEnabled to true before the checks below.
            String noticeMessage = notice != null ? notice.message : null;
            boolean actionEnabled;
            if (noticeMessage == null) {
                composer.f0(1615371663);
                composer.q(false);
                actionEnabled = true;
            } else {
                composer.f0(1615371664);
                actionEnabled = true;
                PanelWidgets.BodyText(noticeMessage, pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                composer.q(false);
            }
            khc.c(composer, SizeModifiers.height(base, 20.0F));
            FileAction stopUse = FileAction.STOP_USE;
            FileAction resume = FileAction.RESUME;
            FileAction action;
            // STOPPED maps to RESUME and any other status to STOP_USE. isStop then passes true as
            // ActionButton's third argument in the stop case.
            if (fileStatus == stopped) {
                action = resume;
            } else {
                action = stopUse;
            }
            String actionLabel = action == resume ? "\u6062\u590d\u8fd9\u6761\u8bb0\u5f55"
                    : "\u505c\u7528\u8fd9\u6761\u8bb0\u5f55";
            boolean isStop = action == stopUse;
            // Example: a stopped file whose allowedActions holds only STOP_USE gets a disabled
            // resume button. flag false disables the button whatever the set contains.
            if (!flag || !allowedActions.contains(action)) {
                actionEnabled = false;
            }
            // Keyed on onAction and on action.ordinal() through composer.e, so switching between
            // stop and resume rebuilds BoundAction(16, onAction, action).
            boolean actionChanged = composer.g(onAction) | composer.e(action.ordinal());
            Object onClick = composer.T();
            if (actionChanged || onClick == empty) {
                onClick = new BoundAction(16, onAction, action);
                composer.o0(onClick);
            }
            PanelWidgets.ActionButton(actionLabel, actionEnabled, isStop, (lx2) onClick, composer, 0, 0);
            if (fileStatus == stopped) {
                composer.f0(-1333348529);
                PanelWidgets.NoteText(
                        "\u6062\u590d\u539f\u4ef6\u4e0d\u4f1a\u81ea\u52a8\u6062\u590d\u753b\u50cf\u7528\u9014\u3002",
                        pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 54, 0);
            } else {
                composer.f0(1610352299);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: a column for one watch screen, carrying the watch_scroll string and mbc.h, with
     * side padding chosen by screen ordinal. An optional banner when flag is true precedes the
     * content lambda, which receives compact and a computed width.
     */
    private final Object renderWatchItem(Object receiver, Object composerArg, Object changedArg) {
        WatchScreen screen = (WatchScreen) this.data;
        String bannerText = (String) this.title;
        ComposableLambda10 content = (ComposableLambda10) this.state;
        dd0 constraints = (dd0) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        constraints.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            boolean compact;
            // Compact applies when the width is under 350. It also applies at 350 or more when
            // g0() of the LocalKeys.DENSITY local exceeds 1.25. Each branch opens and closes its own empty
            // group under a different key.
            if (c62.a(constraints.c(), 350.0F) < 0) {
                composer.f0(1044181478);
                composer.q(false);
                compact = true;
            } else {
                composer.f0(-797600130);
                compact = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.25F;
                composer.q(false);
            }
            // maxWidth comes from constraints.b() and feeds both preferredWidth and heightIn.
            // availableWidth uses constraints.c() less 48.
            float maxWidth = constraints.b();
            Comparable preferredWidth = kcc.j(new c62(0.3F * maxWidth), new c62(160.0F), new c62(280.0F));
            float availableWidth = constraints.c() - 48.0F;
            Comparable availableDp = new c62(availableWidth);
            // contentWidth is the smaller of preferredWidth and availableDp by compareTo, and ties
            // keep preferredWidth. Example: c() 240 gives 192 available, so a preferredWidth of
            // 200 yields 192.
            c62 contentWidth = (c62) (preferredWidth.compareTo(availableDp) > 0 ? availableDp : preferredWidth);
            // The d0 group takes the value composer.K returns for screen and subtitle, the only
            // use of subtitle in this body.
            composer.d0(-797593517, composer.K(screen, subtitle));
            int ordinal = screen.ordinal();
            // Padding depends on the WatchScreen ordinal: 0 gives 16; 7, 12, 13 and 15 give 20;
            // any other gives 24. Reordering the enum constants changes which screens get which
            // padding.
            float sidePadding = ordinal != 0
                    ? ordinal != 7 && ordinal != 15 && ordinal != 12 && ordinal != 13 ? 24.0F : 20.0F
                    : 16.0F;
            Modifier base = Modifier.Companion;
            Modifier scrollModifier = pac.p(pac.n(SizeModifiers.heightIn(mbc.h(xcc.c(SizeModifiers.fillMaxSize(base, 1.0F), "watch_scroll"), mbc.g(composer), true,
                    true), maxWidth, 0.0F, 2), sidePadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, scrollModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer hashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            if (this.flag) {
                composer.f0(-679995022);
                WatchBanner.Banner(bannerText, pac.n(pac.p(base, 0.0F, 4.0F, 0.0F, 8.0F, 5), 4.0F, 0.0F, 2), composer,
                        48, 0);
            } else {
                composer.f0(330664901);
            }
            composer.q(false);
            Boolean compactValue = compact;
            Integer changedFlags = 6;
            // content.o receives ColumnScopeInstance.INSTANCE rather than the receiver, the boxed
            // compact value, contentWidth and 6 as its flags.
            content.o(ColumnScopeInstance.INSTANCE, compactValue, contentWidth, composer, changedFlags);
            composer.q(true);
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: a column with mbc.h and pac padding of 24 and 16, holding WatchListPanel.Panel with
     * the current item list, toggle handlers for connection and editing, the busy flag, and list
     * and clear actions.
     */
    private final Object renderSection(Object receiver, Object composerArg, Object changedArg) {
        MutableState connection = (MutableState) this.state;
        MutableState editing = (MutableState) this.data;
        WatchHub hub = (WatchHub) this.title;
        MutableState items = (MutableState) this.subtitle;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean busy = false;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier scrollModifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), mbc.g(composer), true, true), 24.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, scrollModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer hashValue = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            List itemList = (List) items.getValue();
            boolean connectionChanged = composer.g(connection);
            Object onConnection = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (connectionChanged || onConnection == empty) {
                onConnection = new ToggleAction(16, connection);
                composer.o0(onConnection);
            }
            nx2 connectionHandler = (nx2) onConnection;
            boolean isEditing = (Boolean) editing.getValue();
            boolean editingChanged = composer.g(editing);
            Object onEditing = composer.T();
            if (editingChanged || onEditing == empty) {
                onEditing = new ToggleAction(17, editing);
                composer.o0(onEditing);
            }
            nx2 editingHandler = (nx2) onEditing;
            // busy is true only when flag is false and the current WatchConnection reports busy;
            // flag true keeps it false.
            if (!flag && ((WatchConnection) connection.getValue()).busy) {
                busy = true;
            }
            // ListAction is keyed on hub through composer.i and on items and editing through
            // composer.g. ClearAction is keyed on items and editing alone.
            boolean listChanged = composer.i(hub) | composer.g(items) | composer.g(editing);
            Object onList = composer.T();
            if (listChanged || onList == empty) {
                onList = new ListAction(hub, items, editing, 4);
                composer.o0(onList);
            }
            lx2 listHandler = (lx2) onList;
            boolean clearChanged = composer.g(items) | composer.g(editing);
            Object onClear = composer.T();
            if (clearChanged || onClear == empty) {
                onClear = new ClearAction(items, editing, 20);
                composer.o0(onClear);
            }
            WatchListPanel.Panel(itemList, connectionHandler, isEditing, editingHandler, busy, listHandler, (lx2) onClear,
                    composer, 0);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Kinds 0 to 3, 5, 8 and the default branch render inline; the rest return
     * the matching private method's result. The locals read before the switch serve the inline
     * cases.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Modifier base = Modifier.Companion;
        boolean enabled = this.flag;
        // The marker that an unset slot returns from composer.T(); the inline cases compare
        // against it by reference.
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object stateRef = this.state;
        Object subtitleRef = this.subtitle;
        Object titleRef = this.title;
        Object dataRef = this.data;
        switch (kind) {
            // Kind 0: contact buttons in a flow row. With flag true an email button running
            // EmailAction comes first. The copy button follows in both cases, with its label and
            // ButtonAction behaviour chosen by flag.
            case 0:
                {
                    Context context = (Context) dataRef;
                    String address = (String) titleRef;
                    MutableState message = (MutableState) stateRef;
                    String contact = (String) subtitleRef;
                    FlowRowScope row = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        boolean isEmail = this.flag;
                        if (isEmail) {
                            composer.f0(-1421801845);
                            boolean emailChanged = composer.i(context) | composer.g(address) | composer.g(message);
                            Object onEmail = composer.T();
                            if (emailChanged || onEmail == empty) {
                                onEmail = new EmailAction(context, address, message, 0);
                                composer.o0(onEmail);
                            }
                            Buttons.OutlineButton("\u5199\u90ae\u4ef6", (lx2) onEmail, Type.scale, null, false, null, null,
                                    false, composer, 390, 504);
                        } else {
                            composer.f0(-1136852108);
                        }
                        composer.q(false);
                        String copyLabel = isEmail ? "\u590d\u5236\u90ae\u7bb1" : "\u590d\u5236\u8054\u7cfb\u65b9\u5f0f";
                        // The copy handler is also keyed on isEmail through composer.h, because
                        // ButtonAction captures that value.
                        boolean copyChanged = composer.i(context) | composer.g(contact) | composer.g(address)
                                | composer.g(message) | composer.h(isEmail);
                        Object onCopy = composer.T();
                        if (copyChanged || onCopy == empty) {
                            onCopy = new ButtonAction(message, context, contact, address, isEmail);
                            composer.o0(onCopy);
                        }
                        Buttons.OutlineButton(copyLabel, (lx2) onCopy, Type.scale, null, false, null, null, false,
                                composer, 384, 504);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Kind 1: a titled list of PayScene radio rows. A row is checked when its scene equals
            // selectedScene, and its click passes the scene to onSelect through
            // SceneSelectAction(26, ...).
            case 1:
                {
                    Iterable scenes = (List) dataRef;
                    PayScene selectedScene = (PayScene) titleRef;
                    nx2 onSelect = (nx2) subtitleRef;
                    SceneColors colors = (SceneColors) stateRef;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        String heading = StringResources_androidKt.stringResource(R.string.ch_scene_title, composer, 0);
                        // HeaderSemantics is cached with no key, so this slot creates it once and
                        // reuses it afterwards.
                        Object cachedSemantics = composer.T();
                        if (cachedSemantics == empty) {
                            cachedSemantics = new HeaderSemantics(8);
                            composer.o0(cachedSemantics);
                        }
                        nx2 semantics = (nx2) cachedSemantics;
                        Modifier root = Modifier.Companion;
                        ScreenHeader.Title(heading, mc8.b(root, false, semantics), null, true, false, false, composer,
                                3072, 52);
                        for (PayScene scene : (Iterable<PayScene>) scenes) {
                            // One PayScene constant selects the first string resource; every other
                            // scene, including any added later, uses the second.
                            String sceneLabel = StringResources_androidKt.stringResource(scene == PayScene.APP_WECHAT ? R.string.membership_scene_wechat
                                    : R.string.membership_scene_alipay, composer, 0);
                            Modifier rowSize = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 48.0F, 0.0F, 2);
                            boolean selected = scene == selectedScene;
                            // selectable is !flag, so flag true turns off both the row's selection
                            // and the radio button.
                            boolean selectable = !enabled;
                            SemanticRole role = new SemanticRole(3);
                            // Keyed on onSelect and on scene.ordinal() through composer.e.
                            // Reordering the PayScene constants changes these keys.
                            boolean sceneChanged = composer.g(onSelect) | composer.e(scene.ordinal());
                            Object onClick = composer.T();
                            if (sceneChanged || onClick == empty) {
                                onClick = new SceneSelectAction(26, onSelect, scene);
                                composer.o0(onClick);
                            }
                            Modifier selectableRow = qbc.d(rowSize, selected, selectable, role, (lx2) onClick, 8);
                            // tl0.g receives the channel_scene_ string and scene.name(), so
                            // renaming a constant changes the resulting string.
                            Modifier taggedRow = tl0.g("channel_scene_", scene.name(), selectableRow);
                            Alignment.Vertical centerVertically = r03.m;
                            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 locals = composer.m();
                            Modifier materialized = a0c.e(composer, taggedRow);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                            Integer hashValue = keyHash;
                            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
                            gub.h(composer);
                            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                            boolean checked = scene == selectedScene;
                            icc.a(checked, null, null, selectable, ChoiceStyles.radioColors(Palette.primary, 0L, composer, 14),
                                    composer, 48, 36);
                            long textColor = colors.text;
                            long fontSize = tm5.d(18);
                            long lineHeight = tm5.d(26);
                            xd9.b(sceneLabel, pac.p(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, 0L,
                                    null, lineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                            composer.q(true);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Kind 2: a profile row with a 60-size avatar, a weighted column with the name and an
            // optional subtitle, and a StatusChip placed according to width.
            case 2:
                {
                    AvatarSource avatar = (AvatarSource) dataRef;
                    String status = (String) titleRef;
                    String name = (String) subtitleRef;
                    String subtitleText = (String) stateRef;
                    dd0 constraints = (dd0) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    constraints.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(constraints) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        int wide;
                        // wide is 1 when c() is at least 340 and g0() of LocalKeys.DENSITY is at
                        // most 1.3. Example: width 360 with g0() 1.0 gives 1. Width 320 gives 0
                        // without reading the density.
                        if (c62.a(constraints.c(), 340.0F) >= 0) {
                            composer.f0(1475979585);
                            wide = ((Density) composer.k(LocalKeys.DENSITY)).g0() <= 1.3F ? 1 : 0;
                            composer.q(false);
                        } else {
                            composer.f0(-1489271884);
                            composer.q(false);
                            wide = 0;
                        }
                        MeasurePolicy rowPolicy = x48.a(new uy(14.0F, true, new cu(2)), r03.m, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, base);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocals, composer, locals);
                        Integer hashValue = keyHash;
                        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setHash, composer, hashValue);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        Avatars.Image(avatar, 60.0F, null, composer, 48, 4);
                        LayoutWeightElement fill = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = f41.a(new uy(5.0F, true, new cu(2)), r03.o, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        zl6 columnLocals = composer.m();
                        Modifier columnModifier = a0c.e(composer, fill);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, columnPolicy);
                        gub.i(setLocals, composer, columnLocals);
                        tl0.s(columnKeyHash, composer, setHash, composer);
                        gub.i(setModifier, composer, columnModifier);
                        TextStyle nameStyle = HeaderStyles.name;
                        xd9.b(name, null, HeaderColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                                composer, 384, 12582912, 131066);
                        if (subtitleText == null) {
                            composer.f0(-495312657);
                        } else {
                            composer.f0(-495312656);
                            Headers.Subtitle(subtitleText, null, composer, 0);
                        }
                        composer.q(false);
                        // When not wide, the chip sits inside the text column under the name and
                        // subtitle. When wide, it comes after the column at the row's end. Exactly
                        // one of the two StatusChip calls runs.
                        if (wide == 0) {
                            composer.f0(1785139204);
                            ChoiceStyles.StatusChip(0, composer, status, enabled);
                        } else {
                            composer.f0(-496579967);
                        }
                        composer.q(false);
                        composer.q(true);
                        if (wide != 0) {
                            composer.f0(-352490566);
                            ChoiceStyles.StatusChip(0, composer, status, enabled);
                        } else {
                            composer.f0(1956294539);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Kind 3: a page scaffold with widthIn 0 and 640. It has a top bar (optional back
            // button, title with optional badge, balancing spacer), a weighted body with mbc.h
            // that runs content, and a footer placed by width.
            case 3:
                {
                    int selectedFlag = 4;
                    by2 footer = (by2) dataRef;
                    lx2 onBack = (lx2) subtitleRef;
                    String heading = (String) titleRef;
                    ComposableLambda10 content = (ComposableLambda10) stateRef;
                    dd0 constraints = (dd0) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Integer noFlags = 0;
                    constraints.getClass();
                    if ((changed & 6) == 0) {
                        // The same flag merge as elsewhere, written with a negation: 2 when
                        // composer.g is false and selectedFlag, 4, when it is true.
                        changed |= !composer.g(constraints) ? 2 : selectedFlag;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // narrow reads constraints.b(), unlike the c() checks in other cases.
                        // Example: b() 400 is under 420, so narrow is 1.
                        int narrow = c62.a(constraints.b(), 420.0F) < 0 ? 1 : 0;
                        Modifier screenModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(base, 0.0F, 640.0F, 1), 1.0F);
                        Alignment.Horizontal start = r03.o;
                        Arrangement.Vertical top = qe4.e;
                        MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier materialized = a0c.e(composer, screenModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocals, composer, locals);
                        Integer hashValue = keyHash;
                        NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setHash, composer, hashValue);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        Modifier barModifier = pac.m(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F, 6.0F);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy barPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                        int barKeyHash = Long.hashCode(composer.T);
                        zl6 barLocals = composer.m();
                        Modifier barMaterialized = a0c.e(composer, barModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, barPolicy);
                        gub.i(setLocals, composer, barLocals);
                        tl0.s(barKeyHash, composer, setHash, composer);
                        gub.i(setModifier, composer, barMaterialized);
                        // The back button is drawn only when onBack is non-null. It is 48 in size,
                        // receives the health_back string through xcc.c, and shows BackIcon(1).
                        if (onBack != null) {
                            composer.f0(-595571579);
                            n7c.b(onBack, xcc.c(SizeModifiers.size(base, 48.0F), "health_back"), false, null, null, null,
                                    szb.d(-64893702, new BackIcon(1), composer), composer, 1572912, 60);
                        } else {
                            composer.f0(-1287343647);
                        }
                        composer.q(false);
                        LayoutWeightElement fill = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy titlePolicy = f41.a(top, r03.p, composer, 48);
                        int titleKeyHash = Long.hashCode(composer.T);
                        zl6 titleLocals = composer.m();
                        Modifier titleMaterialized = a0c.e(composer, fill);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, titlePolicy);
                        gub.i(setLocals, composer, titleLocals);
                        tl0.s(titleKeyHash, composer, setHash, composer);
                        gub.i(setModifier, composer, titleMaterialized);
                        TextStyle titleStyle = HeaderStyles.title;
                        long titleColor = HeaderColors.text;
                        Object cachedSemantics = composer.T();
                        if (cachedSemantics == empty) {
                            cachedSemantics = new TitleSemantics(22);
                            composer.o0(cachedSemantics);
                        }
                        xd9.b(heading, mc8.b(base, false, (nx2) cachedSemantics), titleColor, 0L, null, null, 0L,
                                new TextLayout2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 130040);
                        if (enabled) {
                            composer.f0(828525794);
                            Headers.Badge(0, composer);
                        } else {
                            composer.f0(-90575605);
                        }
                        composer.q(false);
                        composer.q(true);
                        // The 48-wide spacer matches the 48-size back button, so the weighted
                        // title column gets equal space on both sides. Without onBack neither is
                        // emitted.
                        if (onBack != null) {
                            composer.f0(-595550539);
                            khc.c(composer, SizeModifiers.width(base, 48.0F));
                        } else {
                            composer.f0(-1287343647);
                        }
                        composer.q(false);
                        composer.q(true);
                        ColumnScope column = ColumnScopeInstance.INSTANCE;
                        Modifier bodyModifier = pac.m(mbc.h(SizeModifiers.fillMaxWidth(column.b(base, 1.0F, true), 1.0F), mbc.g(composer), true,
                                true), 20.0F, 12.0F);
                        MeasurePolicy bodyPolicy = f41.a(new uy(18.0F, true, new cu(2)), start, composer, 6);
                        int bodyKeyHash = Long.hashCode(composer.T);
                        zl6 bodyLocals = composer.m();
                        Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, bodyPolicy);
                        gub.i(setLocals, composer, bodyLocals);
                        tl0.s(bodyKeyHash, composer, setHash, composer);
                        gub.i(setModifier, composer, bodyMaterialized);
                        // content runs inside the body column and receives
                        // ColumnScopeInstance.INSTANCE with 6 as its flags.
                        content.d(column, composer, 6);
                        // Narrow puts the footer inside the body column after an 8-high spacer.
                        // Wide puts it after the body with pac.m 20 and 12. A null footer skips
                        // both, and each branch closes its own f0 group.
                        if (narrow != 0 && footer != null) {
                            composer.f0(472291260);
                            khc.c(composer, SizeModifiers.height(base, 8.0F));
                            MeasurePolicy footerPolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                            int footerKeyHash = Long.hashCode(composer.T);
                            zl6 footerLocals = composer.m();
                            Modifier footerMaterialized = a0c.e(composer, base);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, footerPolicy);
                            gub.i(setLocals, composer, footerLocals);
                            tl0.s(footerKeyHash, composer, setHash, composer);
                            gub.i(setModifier, composer, footerMaterialized);
                            footer.n(composer, noFlags);
                            composer.q(true);
                        } else {
                            composer.f0(466742415);
                        }
                        composer.q(false);
                        composer.q(true);
                        if (narrow == 0 && footer != null) {
                            composer.f0(-2059043183);
                            Modifier footerModifier = pac.m(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 12.0F);
                            MeasurePolicy footerPolicy = f41.a(new uy(10.0F, true, new cu(2)), start, composer, 6);
                            int footerKeyHash = Long.hashCode(composer.T);
                            zl6 footerLocals = composer.m();
                            Modifier footerMaterialized = a0c.e(composer, footerModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, footerPolicy);
                            gub.i(setLocals, composer, footerLocals);
                            tl0.s(footerKeyHash, composer, setHash, composer);
                            gub.i(setModifier, composer, footerMaterialized);
                            footer.n(composer, noFlags);
                            composer.q(true);
                        } else {
                            composer.f0(-2064849979);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                return renderProgressCard(receiver, composerArg, changedArg);
            // Kind 5: a section title, then a qe4.a grid whose content is ProductGrid over every
            // product category except the current one.
            case 5:
                {
                    ValueProvider3 currentCategory = (MutableState) stateRef;
                    ProductCatalog catalog = (ProductCatalog) dataRef;
                    ProductActions actions = (ProductActions) titleRef;
                    MutableState expanded = (MutableState) subtitleRef;
                    LazyItemScope page = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    page.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        SectionHeader.Title("\u8fd8\u53ef\u4ee5\u770b\u770b", composer, 6);
                        x0 categories = ProductCategory.entries;
                        ArrayList otherCategories = new ArrayList<>();
                        // Categories are compared by reference with the holder's current value.
                        // The list is rebuilt on each run and holds the entries of
                        // ProductCategory.entries other than the current one.
                        for (Object category : categories) {
                            if ((ProductCategory) category != (ProductCategory) currentCategory.getValue()) {
                                otherCategories.add(category);
                            }
                        }
                        qe4.a(SizeModifiers.fillMaxWidth(pac.n(base, 16.0F, 0.0F, 2), 1.0F), null,
                                szb.d(-160643647, new ProductGrid(otherCategories, this.flag, catalog, actions,
                                        currentCategory, expanded, 5), composer),
                                composer, 3078, 6);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                return renderTimeRange(receiver, composerArg, changedArg);
            case 7:
                return renderCheckPrompt(receiver, composerArg, changedArg);
            // Kind 8: four menu rows separated by dividers, all enabled by !flag. Each row carries
            // its own m03_ string in the fourth position.
            case 8:
                {
                    RecordsMenu menu = (RecordsMenu) dataRef;
                    lx2 onLegacy = (lx2) titleRef;
                    MenuCallbacks callbacks = (MenuCallbacks) subtitleRef;
                    lx2 onAuthorization = (lx2) stateRef;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        boolean rowsEnabled = !enabled;
                        // Only the history row gets a cached MenuAction, keyed on menu through
                        // composer.i. The other three rows take onLegacy, callbacks.onMemory and
                        // onAuthorization directly.
                        boolean menuChanged = composer.i(menu);
                        Object onHistory = composer.T();
                        if (menuChanged || onHistory == empty) {
                            onHistory = new MenuAction(menu, 1);
                            composer.o0(onHistory);
                        }
                        lx2 historyHandler = (lx2) onHistory;
                        MenuRows.Row("\u4fee\u6539\u8bb0\u5f55",
                                "\u6bcf\u6b21\u4fee\u6539\u90fd\u4f1a\u7559\u4e0b\u8bb0\u5f55", null,
                                "m03_category_HISTORY", null, rowsEnabled, false, MenuIcons.history, historyHandler,
                                composer, 12586038, 84);
                        MenuRows.Divider(0, composer);
                        MenuRows.Row("\u68c0\u6d4b\u4e0e\u5065\u5eb7\u8bb0\u5f55",
                                "\u4ee5\u524d\u7684\u68c0\u6d4b\u7ed3\u679c\u548c\u62a5\u544a", null, "m03_legacy",
                                null, rowsEnabled, false, MenuIcons.legacy, onLegacy, composer, 12586038, 84);
                        MenuRows.Divider(0, composer);
                        lx2 onMemory = callbacks.onMemory;
                        MenuRows.Row("\u7ba1\u5bb6\u8bb0\u4f4f\u7684\u4e8b",
                                "\u67e5\u770b\u3001\u66f4\u6b63\u6216\u5220\u9664", null, "m03_memory", null,
                                rowsEnabled, false, MenuIcons.memory, onMemory, composer, 12586038, 84);
                        MenuRows.Divider(0, composer);
                        MenuRows.Row("\u8d44\u6599\u4f7f\u7528\u6388\u6743",
                                "AI \u7ba1\u5bb6\u80fd\u5426\u53c2\u8003\u8fd9\u4e9b\u8d44\u6599", null,
                                "m03_authorization", null, rowsEnabled, false, MenuIcons.authorization, onAuthorization,
                                composer, 12586038, 84);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                return renderReturnOrderNumbers(receiver, composerArg, changedArg);
            case 10:
                return renderCarousel(receiver, composerArg, changedArg);
            case 11:
                return renderMealRecords(receiver, composerArg, changedArg);
            case 12:
                return renderFactGroups(receiver, composerArg, changedArg);
            case 13:
                return renderUsageList(receiver, composerArg, changedArg);
            case 14:
                return renderRecordDetail(receiver, composerArg, changedArg);
            case 15:
                return renderTaskSteps(receiver, composerArg, changedArg);
            case 16:
                return renderCopyButton(receiver, composerArg, changedArg);
            case 17:
                return renderSyncStatus(receiver, composerArg, changedArg);
            case 18:
                return renderPagedRecords(receiver, composerArg, changedArg);
            case 19:
                return renderArchivedItem(receiver, composerArg, changedArg);
            case 20:
                return renderWatchItem(receiver, composerArg, changedArg);
            case 21:
                return renderSection(receiver, composerArg, changedArg);
            // Kind 22, and any kind without its own case, renders a settings editor that branches
            // on the runtime subtype of setting. onSave comes from title, drafts from subtitle and
            // savedSetting from state.
            default:
                {
                    WatchSetting setting = (WatchSetting) dataRef;
                    nx2 onSave = (nx2) titleRef;
                    qu8 drafts = (qu8) subtitleRef;
                    WatchSetting savedSetting = (WatchSetting) stateRef;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        SettingRows.SectionTitle(54, 0, composer, "\u6211\u60f3\u8bbe\u7f6e", true);
                        Modifier root = Modifier.Companion;
                        khc.c(composer, SizeModifiers.height(root, 14.0F));
                        // The chain tests WearSideSetting, HeartRateSetting, QuietHoursSetting and
                        // SedentarySetting in that order. Any other subtype reaches the throw of
                        // ml4.b's result after the section title and spacer have been emitted.
                        if (setting instanceof WearSideSetting) {
                            composer.f0(59093928);
                            WearSide side = ((WearSideSetting) setting).side;
                            List options = ListUtils.n(new Pair2[]{new Pair2(WearSide.LEFT, "\u5de6\u624b"),
                                    new Pair2(WearSide.RIGHT, "\u53f3\u624b")});
                            boolean sideChanged = composer.g(onSave) | composer.g(setting);
                            Object onSide = composer.T();
                            if (sideChanged || onSide == empty) {
                                onSide = new SettingChangeAction(onSave, setting, 0);
                                composer.o0(onSide);
                            }
                            SettingRows.OptionRow("\u4f69\u6234\u4fa7", side, options, (nx2) onSide, composer, 390);
                            composer.q(false);
                        } else if (setting instanceof HeartRateSetting) {
                            composer.f0(1832141170);
                            HeartRateSetting heartRate = (HeartRateSetting) setting;
                            MonitorMode mode = heartRate.mode;
                            MonitorMode automatic;
                            MonitorMode manual;
                            List options = ListUtils.n(new Pair2[]{new Pair2(automatic = MonitorMode.AUTOMATIC, "\u81ea\u52a8"),
                                    new Pair2(manual = MonitorMode.MANUAL, "\u624b\u52a8")});
                            boolean modeChanged = composer.g(drafts) | composer.g(onSave) | composer.g(savedSetting)
                                    | composer.g(setting);
                            Object onMode = composer.T();
                            if (modeChanged || onMode == empty) {
                                onMode = new SettingToggleAction(drafts, onSave, savedSetting, setting, 0);
                                composer.o0(onMode);
                            }
                            SettingRows.OptionRow("\u76d1\u6d4b\u6a21\u5f0f", mode, options, (nx2) onMode, composer, 390);
                            // The interval row sits in a d0 group keyed on mode, which the
                            // q(false) after NumberRow closes.
                            composer.d0(59112172, mode);
                            int interval = heartRate.interval;
                            // Heart-rate intervals use df4(1, 60, 1) and are editable only when
                            // mode is AUTOMATIC. The help text after the row switches on MANUAL.
                            df4 range = new df4(1, 60, 1);
                            boolean isAutomatic = mode == automatic;
                            boolean draftChanged = composer.g(drafts);
                            Object onDraft = composer.T();
                            if (draftChanged || onDraft == empty) {
                                onDraft = new StateMapSetter(drafts, 11);
                                composer.o0(onDraft);
                            }
                            nx2 draftHandler = (nx2) onDraft;
                            boolean intervalChanged = composer.g(onSave) | composer.g(setting);
                            Object onInterval = composer.T();
                            if (intervalChanged || onInterval == empty) {
                                onInterval = new SettingChangeAction(onSave, setting, 7);
                                composer.o0(onInterval);
                            }
                            SettingRows.NumberRow("\u81ea\u52a8\u95f4\u9694\uff08\u5206\u949f\uff09", interval, range,
                                    isAutomatic, draftHandler, (nx2) onInterval, composer, 6);
                            composer.q(false);
                            PanelWidgets.BodyText(mode == manual
                                    ? "\u5207\u6362\u4e3a\u624b\u52a8\u540e\uff0c\u624b\u8868\u4e0d\u4f1a\u6309\u8fd9\u4e2a\u95f4\u9694\u81ea\u52a8\u6d4b\u5fc3\u7387\u3002"
                                    : "\u53ef\u8f93\u5165 1\u201360 \u7684\u6574\u6570\u5206\u949f\u3002",
                                    pac.p(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                            composer.q(false);
                        } else {
                            boolean isQuietHours = setting instanceof QuietHoursSetting;
                            boolean editable = this.flag;
                            if (isQuietHours) {
                                composer.f0(1832964251);
                                QuietHoursSetting quietHours = (QuietHoursSetting) setting;
                                boolean on = quietHours.enabled;
                                Boolean onValue = on;
                                Pair2[] choices = new Pair2[2];
                                Boolean yes = Boolean.TRUE;
                                choices[0] = new Pair2(yes, "\u5f00\u542f");
                                Boolean no = Boolean.FALSE;
                                choices[1] = new Pair2(no, "\u5173\u95ed");
                                List options = ListUtils.n(choices);
                                boolean switchChanged = composer.g(drafts) | composer.g(onSave) | composer.g(setting)
                                        | composer.g(savedSetting);
                                Object onSwitch = composer.T();
                                if (switchChanged || onSwitch == empty) {
                                    onSwitch = new SettingToggleAction(drafts, onSave, setting, savedSetting, 1);
                                    composer.o0(onSwitch);
                                }
                                SettingRows.OptionRow("\u662f\u5426\u5f00\u542f", onValue, options, (nx2) onSwitch, composer,
                                        390);
                                // The range row sits in a d0 group keyed on on. The range takes
                                // quietHours.enabled as its enabled value and flag as editable,
                                // and its handlers use StateMapSetter 12 and 13 and
                                // SettingChangeAction 8 and 9.
                                composer.d0(59136829, on);
                                LocalTime start = quietHours.start;
                                LocalTime end = quietHours.end;
                                boolean rangeEnabled = quietHours.enabled;
                                boolean startDraftChanged = composer.g(drafts);
                                Object onStartDraft = composer.T();
                                if (startDraftChanged || onStartDraft == empty) {
                                    onStartDraft = new StateMapSetter(drafts, 12);
                                    composer.o0(onStartDraft);
                                }
                                nx2 startDraftHandler = (nx2) onStartDraft;
                                boolean endDraftChanged = composer.g(drafts);
                                Object onEndDraft = composer.T();
                                if (endDraftChanged || onEndDraft == empty) {
                                    onEndDraft = new StateMapSetter(drafts, 13);
                                    composer.o0(onEndDraft);
                                }
                                nx2 endDraftHandler = (nx2) onEndDraft;
                                boolean startSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onStartSave = composer.T();
                                if (startSaveChanged || onStartSave == empty) {
                                    onStartSave = new SettingChangeAction(onSave, setting, 8);
                                    composer.o0(onStartSave);
                                }
                                nx2 startSaveHandler = (nx2) onStartSave;
                                boolean endSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onEndSave = composer.T();
                                if (endSaveChanged || onEndSave == empty) {
                                    onEndSave = new SettingChangeAction(onSave, setting, 9);
                                    composer.o0(onEndSave);
                                }
                                SettingRows.TimeRangeRow("\u5f00\u59cb\u65f6\u95f4", start, "\u7ed3\u675f\u65f6\u95f4", end,
                                        rangeEnabled, editable, startDraftHandler, endDraftHandler, startSaveHandler,
                                        (nx2) onEndSave, composer, 390);
                                composer.q(false);
                                // With quiet hours off a note follows. The on branch uses f0 key
                                // 1827862240, the same key as the sedentary branch.
                                if (!on) {
                                    composer.f0(59148790);
                                    PanelWidgets.BodyText(
                                            "\u5173\u95ed\u540e\uff0c\u8d77\u6b62\u65f6\u95f4\u4f1a\u4fdd\u7559\u3002",
                                            pac.p(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                                } else {
                                    composer.f0(1827862240);
                                }
                                composer.q(false);
                                composer.q(false);
                            } else {
                                if (!(setting instanceof SedentarySetting)) {
                                    // Reached for a setting whose type matches none of the four
                                    // handled subtypes; the exception comes from ml4.b with key
                                    // 59095442.
                                    throw ml4.b(59095442, composer, false);
                                }
                                composer.f0(1833771801);
                                SedentarySetting sedentary = (SedentarySetting) setting;
                                boolean on = sedentary.enabled;
                                Boolean onValue = on;
                                Pair2[] choices = new Pair2[2];
                                Boolean yes = Boolean.TRUE;
                                choices[0] = new Pair2(yes, "\u5f00\u542f");
                                Boolean no = Boolean.FALSE;
                                choices[1] = new Pair2(no, "\u5173\u95ed");
                                List options = ListUtils.n(choices);
                                boolean switchChanged = composer.g(drafts) | composer.g(onSave) | composer.g(setting)
                                        | composer.g(savedSetting);
                                Object onSwitch = composer.T();
                                if (switchChanged || onSwitch == empty) {
                                    onSwitch = new SettingToggleAction(drafts, onSave, setting, savedSetting, 2);
                                    composer.o0(onSwitch);
                                }
                                SettingRows.OptionRow("\u662f\u5426\u5f00\u542f", onValue, options, (nx2) onSwitch, composer,
                                        390);
                                // The weekday row, interval row and both time ranges all sit in
                                // the d0 group keyed on on, and all take sedentary.enabled or on
                                // as their enabled value.
                                composer.d0(59162782, on);
                                Set days = sedentary.days;
                                boolean daysChanged = composer.g(onSave) | composer.g(setting);
                                Object onDays = composer.T();
                                if (daysChanged || onDays == empty) {
                                    onDays = new SettingChangeAction(onSave, setting, 1);
                                    composer.o0(onDays);
                                }
                                SettingRows.WeekdayRow(days, on, (nx2) onDays, composer, 0);
                                int interval = sedentary.interval;
                                // Sedentary intervals use df4(1, 255, 1), with StateMapSetter 6
                                // and SettingChangeAction 2 as their handlers.
                                df4 range = new df4(1, 255, 1);
                                boolean intervalEnabled = sedentary.enabled;
                                boolean intervalDraftChanged = composer.g(drafts);
                                Object onIntervalDraft = composer.T();
                                if (intervalDraftChanged || onIntervalDraft == empty) {
                                    onIntervalDraft = new StateMapSetter(drafts, 6);
                                    composer.o0(onIntervalDraft);
                                }
                                nx2 intervalDraftHandler = (nx2) onIntervalDraft;
                                boolean intervalSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onIntervalSave = composer.T();
                                if (intervalSaveChanged || onIntervalSave == empty) {
                                    onIntervalSave = new SettingChangeAction(onSave, setting, 2);
                                    composer.o0(onIntervalSave);
                                }
                                SettingRows.NumberRow("\u63d0\u9192\u95f4\u9694\uff08\u5206\u949f\uff09", interval, range,
                                        intervalEnabled, intervalDraftHandler, (nx2) onIntervalSave, composer, 6);
                                PanelWidgets.BodyText(
                                        "\u53ef\u8f93\u5165 1\u2013255 \u5206\u949f\uff0c\u5177\u4f53\u53ef\u7528\u95f4\u9694\u4ee5\u624b\u8868\u4e3a\u51c6\u3002",
                                        pac.p(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                                khc.c(composer, SizeModifiers.height(root, 14.0F));
                                LocalTime firstStart = sedentary.firstStart;
                                LocalTime firstEnd = sedentary.firstEnd;
                                boolean firstEnabled = sedentary.enabled;
                                boolean firstStartDraftChanged = composer.g(drafts);
                                Object onFirstStartDraft = composer.T();
                                if (firstStartDraftChanged || onFirstStartDraft == empty) {
                                    onFirstStartDraft = new StateMapSetter(drafts, 7);
                                    composer.o0(onFirstStartDraft);
                                }
                                nx2 firstStartDraftHandler = (nx2) onFirstStartDraft;
                                boolean firstEndDraftChanged = composer.g(drafts);
                                Object onFirstEndDraft = composer.T();
                                if (firstEndDraftChanged || onFirstEndDraft == empty) {
                                    onFirstEndDraft = new StateMapSetter(drafts, 8);
                                    composer.o0(onFirstEndDraft);
                                }
                                nx2 firstEndDraftHandler = (nx2) onFirstEndDraft;
                                boolean firstStartSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onFirstStartSave = composer.T();
                                if (firstStartSaveChanged || onFirstStartSave == empty) {
                                    onFirstStartSave = new SettingChangeAction(onSave, setting, 3);
                                    composer.o0(onFirstStartSave);
                                }
                                nx2 firstStartSaveHandler = (nx2) onFirstStartSave;
                                boolean firstEndSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onFirstEndSave = composer.T();
                                if (firstEndSaveChanged || onFirstEndSave == empty) {
                                    onFirstEndSave = new SettingChangeAction(onSave, setting, 4);
                                    composer.o0(onFirstEndSave);
                                }
                                SettingRows.TimeRangeRow("\u7b2c\u4e00\u6bb5\u5f00\u59cb", firstStart,
                                        "\u7b2c\u4e00\u6bb5\u7ed3\u675f", firstEnd, firstEnabled, editable,
                                        firstStartDraftHandler, firstEndDraftHandler, firstStartSaveHandler,
                                        (nx2) onFirstEndSave, composer, 390);
                                khc.c(composer, SizeModifiers.height(root, 12.0F));
                                LocalTime secondStart = sedentary.secondStart;
                                LocalTime secondEnd = sedentary.secondEnd;
                                boolean secondEnabled = sedentary.enabled;
                                boolean secondStartDraftChanged = composer.g(drafts);
                                Object onSecondStartDraft = composer.T();
                                if (secondStartDraftChanged || onSecondStartDraft == empty) {
                                    onSecondStartDraft = new StateMapSetter(drafts, 9);
                                    composer.o0(onSecondStartDraft);
                                }
                                nx2 secondStartDraftHandler = (nx2) onSecondStartDraft;
                                boolean secondEndDraftChanged = composer.g(drafts);
                                Object onSecondEndDraft = composer.T();
                                if (secondEndDraftChanged || onSecondEndDraft == empty) {
                                    onSecondEndDraft = new StateMapSetter(drafts, 10);
                                    composer.o0(onSecondEndDraft);
                                }
                                nx2 secondEndDraftHandler = (nx2) onSecondEndDraft;
                                boolean secondStartSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onSecondStartSave = composer.T();
                                if (secondStartSaveChanged || onSecondStartSave == empty) {
                                    onSecondStartSave = new SettingChangeAction(onSave, setting, 5);
                                    composer.o0(onSecondStartSave);
                                }
                                nx2 secondStartSaveHandler = (nx2) onSecondStartSave;
                                boolean secondEndSaveChanged = composer.g(onSave) | composer.g(setting);
                                Object onSecondEndSave = composer.T();
                                if (secondEndSaveChanged || onSecondEndSave == empty) {
                                    onSecondEndSave = new SettingChangeAction(onSave, setting, 6);
                                    composer.o0(onSecondEndSave);
                                }
                                SettingRows.TimeRangeRow("\u7b2c\u4e8c\u6bb5\u5f00\u59cb", secondStart,
                                        "\u7b2c\u4e8c\u6bb5\u7ed3\u675f", secondEnd, secondEnabled, editable,
                                        secondStartDraftHandler, secondEndDraftHandler, secondStartSaveHandler,
                                        (nx2) onSecondEndSave, composer, 390);
                                composer.q(false);
                                if (!on) {
                                    composer.f0(59201562);
                                    PanelWidgets.BodyText(
                                            "\u5173\u95ed\u540e\uff0c\u65e5\u671f\u3001\u95f4\u9694\u548c\u65f6\u6bb5\u4f1a\u4fdd\u7559\u3002",
                                            pac.p(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                                } else {
                                    composer.f0(1827862240);
                                }
                                composer.q(false);
                                composer.q(false);
                            }
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 4: data is the Density used for width conversion, state the he9 measurer, title and
     * subtitle the two texts, and flag the indicator's first argument.
     */
    public ScreenContent7(Density data, he9 state, String title, String subtitle, boolean flag) {
        kind = 4;
        this.data = data;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
    }

    /**
     * Kind 11: data is the current report, or null for a new meal. state holds the selected report
     * id, title is the report list and subtitle the meal-type holder.
     */
    public ScreenContent7(JsonRecord data, boolean flag, MutableState state, ArrayList title, MutableState subtitle) {
        kind = 11;
        this.data = data;
        this.flag = flag;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Kind 21: state is the connection holder, data the editing holder, title the WatchHub and
     * subtitle the item-list holder.
     */
    public ScreenContent7(MutableState state, MutableState data, boolean flag, WatchHub title, MutableState subtitle) {
        kind = 21;
        this.state = state;
        this.data = data;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Kind 0: data is the Context, title the address, subtitle the contact text and state the
     * message holder, which both button actions capture.
     */
    public ScreenContent7(MutableState state, Context data, String title, String subtitle, boolean flag) {
        kind = 0;
        this.flag = flag;
        this.data = data;
        this.title = title;
        this.state = state;
        this.subtitle = subtitle;
    }

    /**
     * Generic form: the caller chooses kind and must supply objects matching that case's casts.
     * state is always a MutableState here, as in cases 5 and 9.
     */
    public ScreenContent7(MutableState state, boolean flag, Object data, Object title, Object subtitle, int kind) {
        // Nothing here ties kind to the slot types. A mismatch surfaces as a ClassCastException
        // inside d when that kind renders, and a kind above 21 or below 0 runs the default branch.
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Kind 14: data is the MemoryItem, subtitle the AuthorizationState, state the stop callback
     * and title the query passed to the detail view.
     */
    public ScreenContent7(MemoryItem data, AuthorizationState subtitle, boolean flag, nx2 state, String title) {
        kind = 14;
        this.data = data;
        this.subtitle = subtitle;
        this.flag = flag;
        this.state = state;
        this.title = title;
    }

    /**
     * Kind 20: data is the WatchScreen, title the banner text, state the content lambda, and
     * subtitle is used only as a composer.K argument.
     */
    public ScreenContent7(WatchScreen data, Object subtitle, boolean flag, String title, ComposableLambda10 state) {
        kind = 20;
        this.data = data;
        this.subtitle = subtitle;
        this.flag = flag;
        this.title = title;
        this.state = state;
    }

    /**
     * Kind 22, the default branch: data is the edited setting, title the save callback, subtitle
     * the drafts qu8 and state the saved setting.
     */
    public ScreenContent7(WatchSetting data, nx2 title, qu8 subtitle, WatchSetting state, boolean flag) {
        kind = 22;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.flag = flag;
    }

    /**
     * Kind 17: data is the settings snapshot, title the zone for the relative time, subtitle the
     * connection and state the last read result.
     */
    public ScreenContent7(SettingsSnapshot data, ZoneId title, WatchConnection subtitle, boolean flag, ReadResult state) {
        kind = 17;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
        this.state = state;
    }

    public ScreenContent7(Object data, Object subtitle, String title, boolean flag, xx2 state, int kind) {
        // Generic form with state typed as xx2. Each body casts state to its own type, so the
        // caller must pass a value matching the chosen kind.
        this.kind = kind;
        this.data = data;
        this.subtitle = subtitle;
        this.title = title;
        this.flag = flag;
        this.state = state;
    }

    public ScreenContent7(Object data, Object title, boolean flag, Object subtitle, Object state, int kind) {
        // Generic form with all slots untyped. Slot values must match the casts of the chosen
        // kind's body.
        this.kind = kind;
        this.data = data;
        this.title = title;
        this.flag = flag;
        this.subtitle = subtitle;
        this.state = state;
    }

    public ScreenContent7(Object data, boolean flag, Object title, Object subtitle, xx2 state, int kind) {
        // Generic form with state typed as xx2. It differs from the other xx2 form only in
        // parameter order, not in what it stores.
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
    }

    /**
     * Kind 12: title is the group title, data the list of key and name pairs, subtitle the
     * selected key and state the select callback.
     */
    public ScreenContent7(String title, List data, String subtitle, boolean flag, nx2 state) {
        kind = 12;
        this.title = title;
        this.data = data;
        this.subtitle = subtitle;
        this.flag = flag;
        this.state = state;
    }

    /**
     * Kind 7: data is the continue callback, state the icon, and title and subtitle the heading
     * and caption.
     */
    public ScreenContent7(boolean flag, lx2 data, tba state, String title, String subtitle) {
        kind = 7;
        this.flag = flag;
        this.data = data;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Kind 8: data is the menu for the history action, title the legacy callback, subtitle the
     * callbacks holding onMemory, and state the authorization callback.
     */
    public ScreenContent7(boolean flag, RecordsMenu data, lx2 title, MenuCallbacks subtitle, lx2 state) {
        kind = 8;
        this.flag = flag;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
    }

    /**
     * Kind 16: title and subtitle are the two labels chosen by flag, data the TypeScale and state
     * the button content.
     */
    public ScreenContent7(boolean flag, String title, String subtitle, TypeScale data, by2 state) {
        kind = 16;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.data = data;
        this.state = state;
    }
}
