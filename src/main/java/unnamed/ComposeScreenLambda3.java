/*
 * Bundles many unrelated Compose content bodies behind one cy2 implementation: d() reads variant
 * and either runs an inline body (cases 0 to 5 and the default) or calls one of sixteen private
 * methods (cases 6 to 21). Every body reinterprets the three Object slots first, second and third
 * through casts specific to its variant, so a wrong slot order at construction can surface as a
 * ClassCastException only when d() runs. The boolean flag is also read differently per body, for
 * example negated into an enabled argument or used to choose a layout or colour. All paths return
 * Unit.INSTANCE except the taskManager paths that return null after cn1.n().
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Item;
import com.obvato.android.health.profile.M03Snapshot;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas shared by several screens; {@code variant} selects which body runs.
 */
public final class ComposeScreenLambda3 implements cy2 {
    /**
     * Selects the body that d() runs. Values 0 to 21 map to fixed cases, and any other value,
     * negative ones included, falls through to the default body that lists RecordCategory rows. It
     * is final and set once in a constructor, so one instance always runs the same body.
     */
    public final int variant;
    /**
     * Untyped slot whose meaning depends on variant; each body casts it to its own type, for
     * example DialogueStatusAnswer for variant 0, UiState4 for variant 3 and PrimarySelection for
     * variant 6. A caller must put the matching object here for the variant it passes.
     */
    public final Object first;
    /**
     * Second untyped slot. Its type is fixed by the body, for example Haptics for variant 3, a
     * List of items for variant 6 and a ZoneId for variant 5.
     */
    public final Object second;
    /**
     * Third untyped slot, cast per body, for example Navigator for variant 3, SourceActions for
     * variant 6 and an nx2 callback for the default body.
     */
    public final Object third;
    /**
     * Per-variant switch with no shared meaning. Variant 14 passes it straight to
     * SleepActions.buttons, variant 21 adds a cancel button when it is true, variant 13 hides the
     * header when it is true, and many bodies negate it into an enabled argument.
     */
    public final boolean flag;

    /**
     * Fixed to variant 3. The haptics goes into second and the navigator into third, the reverse
     * of the parameter order, which is exactly how case 3 of d() casts them back; swapping these
     * assignments would break that cast.
     */
    public ComposeScreenLambda3(UiState4 state, Navigator navigator, Haptics haptics, boolean flag) {
        variant = 3;
        this.first = state;
        this.third = navigator;
        this.second = haptics;
        this.flag = flag;
    }

    /**
     * Variant 6. Reads first as PrimarySelection, second as the item list and third as
     * SourceActions. SourceOrdering.pickPrimary chooses a lead item that is placed at the head,
     * and the other entries from SourceOrdering.collectItems follow in their own order. Each row
     * gets a new SourceRowLambda built from the item, flag and actions.
     */
    private final Object sourceList(Object scopeArg, Object composerArg, Object changedArg) {
        PrimarySelection selection = (PrimarySelection) this.first;
        List items = (List) this.second;
        SourceActions actions = (SourceActions) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass() on the scope only forces a NullPointerException for a null scope; its
        // value is otherwise unused. The same call opens every body in this class.
        scope.getClass();
        // W's second argument is false only when bit 4 of changed is set and bit 0 is clear.
        // Worked example: changed = 16 gives 16 & 0x11 = 16, so false. Changed = 17 gives 17 and
        // changed = 0 gives 0, so both are true. The same test appears in every body taking an ColumnScope
        // or LazyItemScope scope.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // pickPrimary may give null; CollectionsKt.listOfNotNull then yields an empty head, so
            // ordered ends up holding just the filtered entries in their original order.
            SourceItem primary = SourceOrdering.pickPrimary(selection, items);
            ArrayList all = SourceOrdering.collectItems(items);
            List head = CollectionsKt.listOfNotNull(primary);
            ArrayList rest = new ArrayList<>();
            int size = all.size();
            int index = 0;
            while (index < size) {
                Object element = all.get(index);
                index++;
                // rest keeps the order of all, minus the entries Intrinsics.areEqual pairs with primary. Because
                // head holds primary, dropping them here is what keeps it from showing twice.
                if (!Intrinsics.areEqual((SourceItem) element, primary)) {
                    rest.add(element);
                }
            }
            ArrayList ordered = CollectionUtils.h0(head, rest);
            int orderedSize = ordered.size();
            int position = 0;
            int cursor = 0;
            // position counts rows already emitted and decides the divider; only the row at
            // position 0 skips it. Example: three items give no divider, then a divider before the
            // second, then one before the third.
            while (cursor < orderedSize) {
                Object element = ordered.get(cursor);
                cursor++;
                int nextPosition = position + 1;
                // position only goes negative once the counter has passed Integer.MAX_VALUE. That
                // needs more rows than an int index can reach, so in practice the branch never
                // runs. It calls CollectionsKt.throwIndexOverflow() and then throws.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SourceItem item = (SourceItem) element;
                // Every composer.f0 call in this class is matched by a composer.q(false) on the
                // same path, whichever branch runs; here both the divider and the no-divider
                // branch pass their own constant to f0 and share the q(false) that follows.
                if (position > 0) {
                    composer.f0(95578059);
                    long dividerColor = ColorTokens2.divider;
                    u4c.a(pac.n(Modifier.Companion, 0.0F, 8.0F, 1), 0.0F, dividerColor, composer, 390, 2);
                } else {
                    composer.f0(88891049);
                }
                composer.q(false);
                // A new SourceRowLambda is built for every item on every pass, with the fixed
                // constant 9 as its last argument, and is handed to szb.d under the fixed key
                // 1849834198 before RowContainer.show receives it.
                RowContainer.show(null, null, szb.d(1849834198, new SourceRowLambda(item, flag, actions, 9), composer),
                        composer, 384, 3);
                position = nextPosition;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 7. Chooses one of three outcomes from the HeartHistoryState in first: a
     * HeartHistoryBroken state gets the clear button wired to the clearState in third, a
     * HeartHistoryEmpty state or a true flag gets the measure button wired to onMeasure from
     * second, and any other state with flag false emits no button.
     */
    private final Object historyActions(Object scopeArg, Object composerArg, Object changedArg) {
        HeartHistoryState state = (HeartHistoryState) this.first;
        lx2 onMeasure = (lx2) this.second;
        MutableState clearState = (MutableState) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            if (state instanceof HeartHistoryBroken) {
                composer.f0(1144125369);
                Object remembered = composer.T();
                // The clear lambda is built only when nothing is stored yet (SharedCacheHolder.sharedCache), with no key
                // check. It keeps the clearState captured on the first build for as long as it
                // stays stored.
                if (remembered == SharedCacheHolder.sharedCache) {
                    remembered = new ClearHistoryLambda(24, clearState);
                    composer.o0(remembered);
                }
                HistoryButtons.showFilledButton("\u6e05\u7a7a\u672c\u673a\u5386\u53f2", "heart_history_clear_broken",
                        (lx2) remembered, null, 0L, 0L, false, composer, 438, 120);
                composer.q(false);
            } else if (!(state instanceof HeartHistoryEmpty) && !flag) {
                composer.f0(1144132587);
                composer.q(false);
            } else {
                composer.f0(1144130020);
                // The measure button passes onMeasure directly, with no remembered wrapper, and
                // uses the test tag heart_history_measure, while the clear button uses
                // heart_history_clear_broken.
                HistoryButtons.showFilledButton("\u53bb\u6d4b\u4e00\u6b21", "heart_history_measure", onMeasure, null,
                        0L, 0L, false, composer, 54, 120);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 8, used as a lazy list item. first is the recommended PlanUiState, second holds the
     * selected PlanUiState and third the expanded flag, both as MutableState. It builds one card
     * holding a tag, a plan picker, and the selected plan's title and subtitle.
     */
    private final Object planCard(Object scopeArg, Object composerArg, Object changedArg) {
        PlanUiState recommended = (PlanUiState) this.first;
        MutableState selected = (MutableState) this.second;
        MutableState expanded = (MutableState) this.third;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier base = Modifier.Companion;
            Modifier card = wrb.c(SizeModifiers.fillMaxWidth(pac.n(base, 16.0F, 0.0F, 2), 1.0F), ReportScreens.cardShape);
            long white = t31.c;
            rs3 rectangle = fbc.a;
            Modifier padded = pac.l(Backgrounds.background(card, white, rectangle), 12.0F);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            // This sequence, from Long.hashCode(composer.T) through the gub.i calls with the
            // NodeSetters constants, recurs before every nested layout in this class. The setters
            // always run in the same order (measure policy, resolved locals, composite key hash,
            // gub.h, modifier), and composer.l(NodeSetters.CONSTRUCTOR) is called only when
            // composer.S is true, composer.r0() otherwise.
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, padded);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer keyHashBoxed = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // The tag text is chosen by reference comparison with recommended, so it switches as
            // soon as selected holds any other PlanUiState constant.
            String tag = (PlanUiState) selected.getValue() == recommended ? "\u63a8\u8350\u4f60\u770b"
                    : "\u4e00\u8d77\u770b\u770b";
            long tagColor = ReportColors.tagText;
            long tagSize = tm5.d(13);
            FontWeight medium = FontWeights.MEDIUM;
            xd9.b(tag, pac.m(Backgrounds.background(wrb.c(base, s48.b(8.0F)), lsb.c(4293261043L), rectangle), 10.0F, 5.0F), tagColor,
                    tagSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            khc.c(composer, SizeModifiers.height(base, 10.0F));
            PlanUiState current = (PlanUiState) selected.getValue();
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            PlanUiState currentForCheck = (PlanUiState) selected.getValue();
            currentForCheck.getClass();
            // The picker stays enabled unless the selected plan is PlanUiState.SLEEP and flag is
            // false. Example: SLEEP with flag false gives false; SLEEP with flag true, or any
            // other plan with either flag, gives true.
            boolean enabled = currentForCheck != PlanUiState.SLEEP || this.flag;
            // The PlanSelectLambda is stored with no key check, so it keeps the selected and
            // expanded states captured when it was first built.
            Object remembered = composer.T();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new PlanSelectLambda(selected, expanded, 2);
                composer.o0(remembered);
            }
            ReportScreens.planPicker(current, fullWidth, enabled, (lx2) remembered, composer, 3120);
            String title = ((PlanUiState) selected.getValue()).title;
            Modifier titlePadding = pac.p(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            long titleColor = ReportColors.title;
            long titleSize = tm5.d(19);
            long titleLineHeight = tm5.d(27);
            xd9.b(title, titlePadding, titleColor, titleSize, FontWeights.SEMI_BOLD, null, 0L, null, titleLineHeight, 0, false, 0, 0,
                    null, null, composer, 1597872, 48, 260008);
            xd9.b(((PlanUiState) selected.getValue()).subtitle, pac.p(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    ReportScreens.subtitleColor, tm5.d(14), null, null, 0L, null, tm5.d(21), 0, false, 0, 0, null,
                    null, composer, 25008, 48, 260072);
            // As in most bodies here, each composer.i0() that opens a layout is later followed by
            // a composer.q(true) on the same path; this one follows the card column opened above.
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 9. Shows the title from first, then the before (second) and after (third) texts in
     * one of three layouts: a single line when they are equal, two stacked lines when flag is
     * true, and otherwise a row with the two texts side by side.
     */
    private final Object changeSummary(Object scopeArg, Object composerArg, Object changedArg) {
        String title = (String) this.first;
        String before = (String) this.second;
        String after = (String) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            long titleSize = tm5.d(15);
            long titleLineHeight = tm5.d(24);
            FontWeight medium = FontWeights.MEDIUM;
            xd9.b(title, null, Palette.textPrimary, titleSize, medium, null, 0L, null, titleLineHeight, 0, false, 0, 0,
                    null, null, composer, 1597824, 48, 260010);
            // String.equals on before: a null before throws NullPointerException here, while a
            // null after just compares unequal.
            boolean unchanged = before.equals(after);
            Modifier base = Modifier.Companion;
            if (unchanged) {
                composer.f0(-1303374628);
                // Only after is shown, since it equals before; the fixed prefix is joined with
                // plain string concatenation.
                CommonUi.bodyText("\u4fdd\u6301\uff1a" + after, pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), false,
                        composer, 48, 4);
                composer.q(false);
            } else if (flag) {
                composer.f0(-1749822335);
                CommonUi.bodyText("\u4fee\u6539\u524d\uff1a".concat(before), pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                        false, composer, 48, 4);
                CommonUi.bodyText(dn1.A("\u4fee\u6539\u540e\uff1a", after), pac.p(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        false, composer, 48, 4);
                composer.q(false);
            } else {
                composer.f0(-1303366699);
                float weight = 1.0F;
                // The row layout is chosen only when before and after differ and flag is false, so
                // flag true forces the stacked two-line form even on wide screens.
                Modifier rowModifier = pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                Integer keyHashBoxed = keyHash;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                gub.h(composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                String beforeText = "\u4fee\u6539\u524d\uff1a".concat(before);
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                // Both halves receive a LayoutWeightElement of weight 1.0 with fill true, so the
                // row shares its space evenly between the before and after texts.
                CommonUi.bodyText(beforeText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                        composer, 0, 4);
                String afterText = dn1.A("\u4fee\u6539\u540e\uff1a", after);
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                CommonUi.bodyText(afterText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false,
                        composer, 0, 4);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 10. Dispatches on the concrete DeviceSetting subtype in first and renders its row.
     * Every value callback is a SettingChangeLambda over the view model (second) and setting, told
     * apart by an integer from 3 to 12, and is rebuilt whenever composer.g returns true for
     * viewModel or setting or nothing is stored yet.
     */
    private final Object deviceSetting(Object scopeArg, Object composerArg, Object changedArg) {
        DeviceSetting setting = (DeviceSetting) this.first;
        DeviceSettingsViewModel viewModel = (DeviceSettingsViewModel) this.second;
        TimePickerHost timePicker = (TimePickerHost) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean isWearSide = setting instanceof WearSideSetting;
            Object empty = SharedCacheHolder.sharedCache;
            if (isWearSide) {
                composer.f0(-1500989633);
                WearSide side = ((WearSideSetting) setting).side;
                // Options are fixed to the two WearSide values in this order; the current side is
                // passed separately and is not checked against the list.
                List options = ListUtils.n(new Pair2[]{new Pair2(WearSide.LEFT, "\u5de6\u624b"),
                        new Pair2(WearSide.RIGHT, "\u53f3\u624b")});
                // Non-short-circuit |: both composer.g calls run on every pass, even when the
                // first already returns true, and the same holds for every key check built this
                // way in this class.
                boolean keysChanged = composer.g(viewModel) | composer.g(setting);
                Object remembered = composer.T();
                if (keysChanged || remembered == empty) {
                    remembered = new SettingChangeLambda(viewModel, setting, 3);
                    composer.o0(remembered);
                }
                SettingRows.segmentedRow("\u4f69\u6234\u4fa7", side, options, (nx2) remembered, composer, 390);
                composer.q(false);
            } else if (setting instanceof VibrationSetting) {
                composer.f0(-1500982530);
                boolean enabled = ((VibrationSetting) setting).enabled;
                boolean keysChanged = composer.g(viewModel) | composer.g(setting);
                Object remembered = composer.T();
                if (keysChanged || remembered == empty) {
                    remembered = new SettingChangeLambda(viewModel, setting, 6);
                    composer.o0(remembered);
                }
                SwitchRows.switchRow(6, (nx2) remembered, composer, "\u632f\u52a8", enabled);
                composer.q(false);
            } else if (setting instanceof QuietHoursSetting) {
                composer.f0(714319344);
                String title = SettingTitles.titleOf(setting.kind);
                QuietHoursSetting quietHours = (QuietHoursSetting) setting;
                boolean enabled = quietHours.enabled;
                boolean keysChanged = composer.g(viewModel) | composer.g(setting);
                Object remembered = composer.T();
                if (keysChanged || remembered == empty) {
                    remembered = new SettingChangeLambda(viewModel, setting, 7);
                    composer.o0(remembered);
                }
                SwitchRows.switchRow(0, (nx2) remembered, composer, title, enabled);
                khc.c(composer, SizeModifiers.height(Modifier.Companion, 14.0F));
                LocalTime start = quietHours.start;
                LocalTime end = quietHours.end;
                // The start and end pickers each run their own composer.g(timePicker) check, so
                // each remembered slot is tested separately even though the key is the same.
                boolean pickerChanged = composer.g(timePicker);
                Object rememberedStartPick = composer.T();
                if (pickerChanged || rememberedStartPick == empty) {
                    rememberedStartPick = new TimePickLambda(timePicker, 4);
                    composer.o0(rememberedStartPick);
                }
                nx2 onPickStart = (nx2) rememberedStartPick;
                boolean pickerChanged2 = composer.g(timePicker);
                Object rememberedEndPick = composer.T();
                if (pickerChanged2 || rememberedEndPick == empty) {
                    rememberedEndPick = new TimePickLambda(timePicker, 5);
                    composer.o0(rememberedEndPick);
                }
                nx2 onPickEnd = (nx2) rememberedEndPick;
                boolean startKeysChanged = composer.g(viewModel) | composer.g(setting);
                Object rememberedStartChange = composer.T();
                if (startKeysChanged || rememberedStartChange == empty) {
                    rememberedStartChange = new SettingChangeLambda(viewModel, setting, 8);
                    composer.o0(rememberedStartChange);
                }
                nx2 onStartChange = (nx2) rememberedStartChange;
                boolean endKeysChanged = composer.g(viewModel) | composer.g(setting);
                Object rememberedEndChange = composer.T();
                if (endKeysChanged || rememberedEndChange == empty) {
                    rememberedEndChange = new SettingChangeLambda(viewModel, setting, 9);
                    composer.o0(rememberedEndChange);
                }
                nx2 onEndChange = (nx2) rememberedEndChange;
                // flag reaches SettingRows.timeRangeRow right after the fixed true, followed by
                // the four callbacks in the order start pick, end pick, start change, end change.
                SettingRows.timeRangeRow("\u5f00\u59cb\u65f6\u95f4", start, "\u7ed3\u675f\u65f6\u95f4", end, true,
                        this.flag, onPickStart, onPickEnd, onStartChange, onEndChange, composer, 24966);
                composer.q(false);
            } else if (setting instanceof HeartRateSetting) {
                composer.f0(714810105);
                HeartRateSetting heartRate = (HeartRateSetting) setting;
                boolean auto = heartRate.auto;
                boolean keysChanged = composer.g(viewModel) | composer.g(setting);
                Object remembered = composer.T();
                if (keysChanged || remembered == empty) {
                    remembered = new SettingChangeLambda(viewModel, setting, 10);
                    composer.o0(remembered);
                }
                SwitchRows.switchRow(6, (nx2) remembered, composer, "\u81ea\u52a8\u5fc3\u7387", auto);
                // A divider separates the automatic heart-rate switch from the sleep-assist
                // switch; the two switches have separate remembered callbacks (10 and 11).
                u4c.a(null, 0.0F, Palette.divider, composer, 384, 3);
                boolean sleepAssist = heartRate.sleepAssist;
                boolean keysChanged2 = composer.g(viewModel) | composer.g(setting);
                Object remembered2 = composer.T();
                if (keysChanged2 || remembered2 == empty) {
                    remembered2 = new SettingChangeLambda(viewModel, setting, 11);
                    composer.o0(remembered2);
                }
                SwitchRows.switchRow(6, (nx2) remembered2, composer, "\u5fc3\u7387\u8f85\u52a9\u7761\u7720", sleepAssist);
                composer.q(false);
            } else if (setting instanceof TemperatureSetting) {
                composer.f0(-1500951680);
                boolean auto = ((TemperatureSetting) setting).auto;
                boolean keysChanged = composer.g(viewModel) | composer.g(setting);
                Object remembered = composer.T();
                if (keysChanged || remembered == empty) {
                    remembered = new SettingChangeLambda(viewModel, setting, 12);
                    composer.o0(remembered);
                }
                SwitchRows.switchRow(6, (nx2) remembered, composer, "\u81ea\u52a8\u6e29\u5ea6", auto);
                composer.q(false);
            } else {
                // A subtype matched by none of the branches above and not SedentarySetting reaches
                // the exception built by ml4.b, which is thrown. Adding a new DeviceSetting
                // subtype therefore needs its own branch before this one.
                if (!(setting instanceof SedentarySetting)) {
                    throw ml4.b(-1500990110, composer, false);
                }
                composer.f0(715273679);
                SedentarySetting sedentary = (SedentarySetting) setting;
                boolean enabled = sedentary.enabled;
                boolean keysChanged = composer.g(viewModel) | composer.g(setting);
                Object remembered = composer.T();
                if (keysChanged || remembered == empty) {
                    remembered = new SettingChangeLambda(viewModel, setting, 4);
                    composer.o0(remembered);
                }
                SwitchRows.switchRow(6, (nx2) remembered, composer, "\u4e45\u5750\u63d0\u9192", enabled);
                // As with heart rate, a divider sits between the two sedentary switches, whose
                // callbacks are SettingChangeLambda 4 and 5.
                u4c.a(null, 0.0F, Palette.divider, composer, 384, 3);
                boolean lunchPause = sedentary.lunchPause;
                boolean keysChanged2 = composer.g(viewModel) | composer.g(setting);
                Object remembered2 = composer.T();
                if (keysChanged2 || remembered2 == empty) {
                    remembered2 = new SettingChangeLambda(viewModel, setting, 5);
                    composer.o0(remembered2);
                }
                SwitchRows.switchRow(6, (nx2) remembered2, composer, "\u5348\u4f11\u6682\u505c", lunchPause);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 11. Builds a column with a header row (back button and a mode-dependent title), then
     * a content column keyed on the mode and revision that shows the section header, loading,
     * notice and retry banners, and the content for the current TaskManagerMode. The state comes
     * from uiState in third and is read through getValue() each time it is needed.
     */
    private final Object taskManager(Object scopeArg, Object composerArg, Object changedArg) {
        TaskManagerViewModel viewModel = (TaskManagerViewModel) this.first;
        lx2 onBack = (lx2) this.second;
        ValueProvider3 uiState = (ValueProvider3) this.third;
        dd0 scope = (dd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Unlike the ColumnScope bodies, this one folds the scope into changed: when bits 1 and 2
        // are both clear it adds 4 if composer.g(scope) is true, else 2. The test then masks with
        // 0x13 against 18. Example: changed 0 with g false becomes 2, and 2 & 0x13 = 2, not 18, so
        // the condition is true; changed 18 stays 18 and gives false.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            boolean compact;
            // Compact below a width of 360, or when g0() of the LocalKeys.DENSITY value exceeds 1.2. The other
            // width-adaptive bodies use 300 or 280 and 1.3 instead, so these thresholds are not
            // shared.
            if (c62.a(scope.c(), 360.0F) < 0) {
                composer.f0(-412727830);
                composer.q(false);
                compact = true;
            } else {
                composer.f0(1787802105);
                compact = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.2F;
                composer.q(false);
            }
            Modifier base = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(base, 0.0F, 520.0F, 1), 1.0F);
            Alignment.Horizontal start = r03.o;
            MeasurePolicy columnPolicy = f41.a(qe4.e, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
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
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashBoxed);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            Modifier headerModifier = pac.n(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy headerPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            zl6 headerLocalMap = composer.m();
            Modifier headerMaterialized = a0c.e(composer, headerModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, headerPolicy);
            gub.i(setLocalMap, composer, headerLocalMap);
            tl0.s(headerKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, headerMaterialized);
            // The back callback is keyed on the view model through composer.i and on onBack
            // (second) through composer.g; TaskBackLambda captures both.
            boolean backKeysChanged = composer.i(viewModel) | composer.g(onBack);
            Object rememberedBack = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (backKeysChanged || rememberedBack == empty) {
                rememberedBack = new TaskBackLambda(viewModel, onBack, 1);
                composer.o0(rememberedBack);
            }
            lx2 backAction = (lx2) (FunctionRef) rememberedBack;
            Modifier backSize = SizeModifiers.size(base, 48.0F);
            // TaskSemanticsLambda(8) is stored with no key check, so it is built once and reused
            // on every later pass.
            Object rememberedSemantics = composer.T();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new TaskSemanticsLambda(8);
                composer.o0(rememberedSemantics);
            }
            n7c.b(backAction, mc8.b(backSize, false, (nx2) rememberedSemantics), false, null, null, null, TaskIcons.back,
                    composer, 1572864, 60);
            // Ordinals 0, 1 and 2 pick three titles; any other ordinal calls cn1.n() and returns
            // null from the whole body at once, so nothing after this point runs.
            int modeOrdinal = ((TaskManagerState) uiState.getValue()).mode.ordinal();
            // header starts as the mode-0 text and is overwritten only for modes 1 and 2 before
            // TaskManagerScreens.header receives it; for mode 1 it matches the title, for mode 2
            // it differs.
            String header = "\u7ba1\u7406\u4efb\u52a1";
            String title;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        cn1.n();
                        return null;
                    }
                    title = "\u786e\u8ba4\u4f7f\u7528\u8303\u56f4";
                } else {
                    title = "\u7ba1\u7406\u65e7\u7248\u8bb0\u5f55";
                }
            } else {
                title = "\u7ba1\u7406\u4efb\u52a1";
            }
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            long titleSize = tm5.d(20);
            long titleLineHeight = tm5.d(28);
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            xd9.b(title, titleWeight, Palette.textPrimary, titleSize, semiBold, null, 0L, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composer, 1597824, 48, 260008);
            composer.q(true);
            // composer.d0 receives a fixed key together with composer.K of the current mode and
            // revision, so the content column below is built with a value that changes whenever
            // either of them changes.
            composer.d0(-477671745, composer.K(((TaskManagerState) uiState.getValue()).mode,
                    ((TaskManagerState) uiState.getValue()).revision));
            Modifier scrollModifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), mbc.g(composer), true, true), 20.0F,
                    0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            TaskManagerMode mode = ((TaskManagerState) uiState.getValue()).mode;
            // ContentModifiers.keyedContent receives flag and the current mode along with the
            // scroll modifier, which already carries a weight of 1, horizontal padding of 20 and
            // bottom padding of 24.
            Modifier contentModifier = ContentModifiers.keyedContent(scrollModifier, flag, mode, 0.0F, composer, 0, 12);
            MeasurePolicy contentPolicy = f41.a(new uy(12.0F, true, new cu(2)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.T);
            zl6 contentLocalMap = composer.m();
            Modifier contentMaterialized = a0c.e(composer, contentModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, contentPolicy);
            gub.i(setLocalMap, composer, contentLocalMap);
            tl0.s(contentKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, contentMaterialized);
            int headerOrdinal = ((TaskManagerState) uiState.getValue()).mode.ordinal();
            if (headerOrdinal != 0) {
                if (headerOrdinal != 1) {
                    if (headerOrdinal != 2) {
                        cn1.n();
                        return null;
                    }
                    header = "\u786e\u8ba4\u64cd\u4f5c";
                } else {
                    header = "\u7ba1\u7406\u65e7\u7248\u8bb0\u5f55";
                }
            }
            TaskManagerScreens.header(0, composer, header, compact);
            // The loading banner appears when busy is true or loadState is LOADING. Otherwise f0
            // gets 923369977, the same constant used when no failure banner is shown.
            if (!((TaskManagerState) uiState.getValue()).busy
                    && ((TaskManagerState) uiState.getValue()).loadState != LoadState.LOADING) {
                composer.f0(923369977);
            } else {
                composer.f0(861202079);
                StatusBanner.show(StatusBanner.defaultColor, TaskIcons.loading, composer, 54, 0);
            }
            composer.q(false);
            String notice = ((TaskManagerState) uiState.getValue()).notice;
            // The notice banner appears only for a non-null notice; an empty string still shows
            // the banner.
            if (notice == null) {
                composer.f0(927554170);
            } else {
                composer.f0(927554171);
                StatusBanner.show(lsb.c(4294963944L), szb.d(-728659312, new NoticeLambda(notice, 27), composer),
                        composer, 54, 0);
            }
            composer.q(false);
            // FAILED, UNAVAILABLE and SIGNED_OUT are the load states that bring up the retry
            // banner; the array goes through iz.N and the contains() result on that decides.
            LoadState[] failureStates = new LoadState[3];
            LoadState unavailable = LoadState.UNAVAILABLE;
            LoadState signedOut = LoadState.SIGNED_OUT;
            failureStates[0] = LoadState.FAILED;
            failureStates[1] = unavailable;
            failureStates[2] = signedOut;
            ValueProvider3 stateRef;
            TaskManagerViewModel viewModelRef;
            // stateRef and viewModelRef are assigned on both branches, inline in the
            // TaskRetryLambda arguments on the first, so the content switch below can use them
            // whichever way this test goes.
            if (iz.N(failureStates).contains(((TaskManagerState) uiState.getValue()).loadState)) {
                composer.f0(927752974);
                StatusBanner.show(0L, szb.d(2123019598,
                        new TaskRetryLambda(0, viewModelRef = viewModel, stateRef = uiState), composer), composer, 48, 1);
            } else {
                stateRef = uiState;
                viewModelRef = viewModel;
                composer.f0(923369977);
            }
            composer.q(false);
            // Content follows the same mode ordinals as the title: 0 task content, 1 legacy
            // content, 2 scope content. An unknown ordinal here throws what ml4.b returns, while
            // the earlier title switches return null instead.
            int contentOrdinal = ((TaskManagerState) stateRef.getValue()).mode.ordinal();
            if (contentOrdinal != 0) {
                if (contentOrdinal != 1) {
                    if (contentOrdinal != 2) {
                        throw ml4.b(861225855, composer, false);
                    }
                    composer.f0(861230828);
                    TaskManagerScreens.scopeContent((TaskManagerState) stateRef.getValue(), viewModelRef, composer, 0);
                    composer.q(false);
                } else {
                    composer.f0(861228006);
                    TaskManagerScreens.legacyContent((TaskManagerState) stateRef.getValue(), viewModelRef, composer, 0);
                    composer.q(false);
                }
            } else {
                composer.f0(861233765);
                TaskManagerScreens.taskContent((TaskManagerState) stateRef.getValue(), viewModelRef, composer, 0);
                composer.q(false);
            }
            tl0.v(composer, true, false, true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 12. For each M03Definition in first it finds the M03Item with the same key in the
     * snapshot (second) and renders one field row, with a divider before every row except the
     * first. onEdit from third is wrapped per definition in FieldEditLambda.
     */
    private final Object profileFields(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList definitions = (ArrayList) this.first;
        M03Snapshot snapshot = (M03Snapshot) this.second;
        nx2 onEdit = (nx2) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            int size = definitions.size();
            int position = 0;
            int cursor = 0;
            while (cursor < size) {
                Object element = definitions.get(cursor);
                cursor++;
                int nextPosition = position + 1;
                Object found = null;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                M03Definition definition = (M03Definition) element;
                if (position > 0) {
                    composer.f0(-1034664527);
                    ProfileFields.divider(0, composer);
                } else {
                    composer.f0(-2020436099);
                }
                composer.q(false);
                // Linear search using Intrinsics.areEqual on getKey(); the first match wins, so
                // with duplicate keys in the snapshot only the earliest item is shown. The cost
                // per pass is definitions times snapshot items.
                Iterator<M03Item> iterator = snapshot.getItems().iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object candidate = next = iterator.next();
                    if (Intrinsics.areEqual(((M03Item) next).getKey(), definition.getKey())) {
                        found = candidate;
                        break;
                    }
                }
                M03Item item = (M03Item) found;
                int missing;
                // missing is 1 when no item matches or ProfileFields.isBlank accepts the item; the
                // row then shows the fixed placeholder text instead of ProfileFields.displayValue.
                if (item != null && !ProfileFields.isBlank(item)) {
                    missing = 0;
                } else {
                    missing = 1;
                }
                String label = FieldLabels.labelOf(definition);
                String value;
                if (missing != 0) {
                    value = "\u672a\u586b\u5199";
                } else {
                    // item is known non-null here, because missing is 0 only when an item was
                    // found.
                    item.getClass();
                    value = ProfileFields.displayValue(item);
                }
                // Both test tags come from the definition key through dn1.A with fixed prefixes,
                // so two definitions sharing a key would share tags.
                String fieldTag = dn1.A("m03_field_", definition.getKey());
                String previewTag = dn1.A("m03_preview_field_", definition.getKey());
                boolean enabled = !flag;
                boolean showHint;
                // showHint is false only for a present, non-blank item that
                // ProfileFields.isComplete accepts. Example: a missing or blank item gives missing
                // 1 and so true; a filled but incomplete item also gives true.
                if (missing == 0 && item != null && ProfileFields.isComplete(item)) {
                    showHint = false;
                } else {
                    showHint = true;
                }
                // The edit callback is keyed on onEdit through composer.g and on the definition
                // through composer.i, so each row keeps its own FieldEditLambda.
                boolean keysChanged = composer.g(onEdit) | composer.i(definition);
                Object remembered = composer.T();
                if (keysChanged || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new FieldEditLambda(onEdit, definition, 1);
                    composer.o0(remembered);
                }
                ProfileFields.fieldRow(label, null, value, fieldTag, previewTag, enabled, showHint, null,
                        (lx2) remembered, composer, 48, 128);
                position = nextPosition;
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 13. Arranges three ComposableLambda10 slots, header (first), leading (second) and
     * trailing (third), either stacked, with the header above a row of leading and trailing, or in
     * one row of leading, a weighted element, header and trailing. flag true hides the header in
     * both layouts.
     */
    private final Object adaptiveHeader(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposableLambda10 header = (ComposableLambda10) this.first;
        ComposableLambda10 leading = (ComposableLambda10) this.second;
        ComposableLambda10 trailing = (ComposableLambda10) this.third;
        dd0 scope = (dd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical centerVertically = r03.m;
        // The boxed 54 and 6 are created once and passed to several slot calls below.
        Integer flags54 = 54;
        scope.getClass();
        Integer flags6 = 6;
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            int stacked;
            // Stacked below a width of 360, or when g0() of the LocalKeys.DENSITY value exceeds 1.3.
            if (c62.a(scope.c(), 360.0F) < 0) {
                composer.f0(215907783);
                composer.q(false);
                stacked = 1;
            } else {
                composer.f0(561155202);
                stacked = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 1 : 0;
                composer.q(false);
            }
            Modifier base = Modifier.Companion;
            boolean hideHeader = this.flag;
            Arrangement.Horizontal rowArrangement = qe4.c;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (stacked != 0) {
                composer.f0(561157595);
                // The stacked column uses padding 4, 8, 12, 4, while the single row below uses 4,
                // 4, 12, 4.
                Modifier columnModifier = pac.o(SizeModifiers.fillMaxWidth(base, 1.0F), 4.0F, 8.0F, 12.0F, 4.0F);
                MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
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
                tl0.s(keyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, materialized);
                if (!hideHeader) {
                    composer.f0(-1539815358);
                    // In the stacked layout the header gets a full-width modifier; in the row
                    // layout it gets the plain base modifier.
                    header.d(SizeModifiers.fillMaxWidth(base, 1.0F), composer, flags54);
                } else {
                    composer.f0(-503596132);
                }
                composer.q(false);
                MeasurePolicy rowPolicy = x48.a(rowArrangement, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                zl6 rowLocalMap = composer.m();
                Modifier rowMaterialized = a0c.e(composer, base);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocalMap, composer, rowLocalMap);
                tl0.s(rowKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, rowMaterialized);
                leading.n(composer, flags6);
                khc.c(composer, SizeModifiers.width(base, 12.0F));
                // In the stacked layout trailing takes the weighted remainder of the row after
                // leading and a width of 12; in the row layout it gets a left padding of 12 and a
                // minimum width of 108 instead.
                trailing.d(new LayoutWeightElement(1.0F, true), composer, 48);
                composer.q(true);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(561169161);
                Modifier rowModifier = pac.o(SizeModifiers.fillMaxWidth(base, 1.0F), 4.0F, 4.0F, 12.0F, 4.0F);
                MeasurePolicy rowPolicy = x48.a(rowArrangement, centerVertically, composer, 48);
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
                tl0.s(keyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, materialized);
                leading.n(composer, flags6);
                // Between leading and header, khc.c receives a LayoutWeightElement of weight 1
                // with fill; it is the only weighted element in this row.
                khc.c(composer, new LayoutWeightElement(1.0F, true));
                if (!hideHeader) {
                    composer.f0(-1432982468);
                    header.d(base, composer, flags54);
                } else {
                    composer.f0(-1487219533);
                }
                composer.q(false);
                trailing.d(SizeModifiers.widthIn(pac.p(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 108.0F, 0.0F, 2), composer, flags54);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 14. Passes flag and the three lx2 actions from first, second and third straight to
     * SleepActions.buttons; the body adds nothing beyond the change check.
     */
    private final Object sleepActions(Object scopeArg, Object composerArg, Object changedArg) {
        lx2 firstAction = (lx2) this.first;
        lx2 secondAction = (lx2) this.second;
        lx2 thirdAction = (lx2) this.third;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            SleepActions.buttons(flag, firstAction, secondAction, thirdAction, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 15. Shows a title, then for each JsonRecord in second a name line and a fixed note
     * line, with dividers between foods, then an edit button when flag is true, then a closing
     * caption. All text styles come from the PanelTextStyles in first.
     */
    private final Object recognizedFoods(Object scopeArg, Object composerArg, Object changedArg) {
        PanelTextStyles styles = (PanelTextStyles) this.first;
        Iterable foods = (List) this.second;
        lx2 onEdit = (lx2) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            TextStyle titleStyle = styles.title;
            xd9.b("\u8bc6\u522b\u5230\u7684\u98df\u7269", null, TextColors.primary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
            // The per-food loop sits between this f0 and its q(false), so an empty food list still
            // runs both and still shows the title, the optional button and the caption.
            composer.f0(-896355115);
            int position = 0;
            for (Object element : foods) {
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonRecord food = (JsonRecord) element;
                if (position > 0) {
                    composer.f0(-1394678243);
                    // The divider colour is derived through t31.b from TextColors.primary with the
                    // factor 0.08.
                    u4c.a(null, 0.0F, t31.b(0.08F, TextColors.primary), composer, 384, 3);
                } else {
                    composer.f0(-302311803);
                }
                composer.q(false);
                String name = JsonFields.string(food, "name");
                // A name that Strings.Q matches is replaced with the fixed placeholder label, so the
                // row is never left without text.
                if (Strings.Q(name)) {
                    name = "\u98df\u7269\u540d\u79f0\u5f85\u6838\u5bf9";
                }
                TextStyle bodyStyle = styles.body;
                xd9.b(name, null, TextColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 384, 12582912, 131066);
                TextStyle noteStyle = styles.note;
                xd9.b("\u5b9e\u9645\u5403\u4e86\u591a\u5c11\uff0c\u7531\u4f60\u786e\u8ba4", null, TextColors.secondary,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 12582912, 131066);
                position = nextPosition;
            }
            composer.q(false);
            // onEdit from third is passed directly to OutlineButtons.show without a remembered
            // wrapper.
            if (flag) {
                composer.f0(-896344093);
                OutlineButtons.show(6, 14, onEdit, composer, null,
                        "\u4fee\u6539\u98df\u7269 / \u6838\u5bf9\u4efd\u91cf", false, false);
            } else {
                composer.f0(-2034113675);
            }
            composer.q(false);
            TextStyle captionStyle = styles.caption;
            xd9.b("\u7167\u7247\u4e2d\u7684\u98df\u7269\u4e0d\u7b49\u4e8e\u5b9e\u9645\u6444\u5165\uff1b\u786e\u8ba4\u540e\u624d\u4f1a\u6210\u4e3a\u9910\u6b21\u8bb0\u5f55\u3002",
                    null, TextColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 390, 12582912, 131066);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 16. Two icon buttons: previous is always enabled and wraps PlanBackLambda over the
     * PlanEditor (first) and pageState (third); next is enabled only when flag is false and wraps
     * PlanNextLambda over onNext (second) and pageState.
     */
    private final Object planNavigation(Object scopeArg, Object composerArg, Object changedArg) {
        PlanEditor editor = (PlanEditor) this.first;
        lx2 onNext = (lx2) this.second;
        MutableState pageState = (MutableState) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The previous callback is keyed only on editor; pageState is captured when the lambda
            // is first built and is not part of the key.
            boolean editorChanged = composer.i(editor);
            Object rememberedBack = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (editorChanged || rememberedBack == empty) {
                rememberedBack = new PlanBackLambda(editor, pageState, 1);
                composer.o0(rememberedBack);
            }
            lx2 onPrevious = (lx2) rememberedBack;
            Modifier base = Modifier.Companion;
            Modifier previousSize = SizeModifiers.heightIn(base, 48.0F, 0.0F, 2);
            NavButtons.iconButton(PlanIcons.previous, onPrevious, previousSize, null, null, false, null, null,
                    composer, 390, 504);
            // The next callback is keyed only on onNext, with the same pageState capture as the
            // previous button.
            boolean nextChanged = composer.g(onNext);
            Object rememberedNext = composer.T();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new PlanNextLambda(onNext, pageState, 21);
                composer.o0(rememberedNext);
            }
            lx2 onNextClick = (lx2) rememberedNext;
            Modifier nextSize = SizeModifiers.heightIn(base, 48.0F, 0.0F, 2);
            boolean enabled = !flag;
            NavButtons.iconButton(PlanIcons.next, onNextClick, nextSize, null, null, enabled, null, null, composer,
                    390, 472);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 17. Shows the source picker, a description chosen by flag, a requirement note chosen
     * by whether the selected source is PHONE, an optional error caption, and a stop-sync button
     * when flag is true and the sync is active.
     */
    private final Object stepSource(Object scopeArg, Object composerArg, Object changedArg) {
        StepSourceState sourceState = (StepSourceState) this.first;
        StepPlanState planState = (StepPlanState) this.second;
        StepPlanViewModel viewModel = (StepPlanViewModel) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // StepSourceLambda receives the source state, view model and plan state and goes
            // through szb.d under the fixed key -1645776355.
            SourcePicker.show(null, szb.d(-1645776355, new StepSourceLambda(sourceState, viewModel, planState, 17),
                    composer), composer, 48);
            boolean alreadyLinked = this.flag;
            String description = alreadyLinked
                    ? "\u65b0\u7684\u6570\u91cf\u4ece\u660e\u5929\u5f00\u59cb\uff0c\u4eca\u5929\u548c\u4ee5\u524d\u7684\u8bb0\u5f55\u4fdd\u6301\u539f\u6765\u7684\u6807\u51c6\u3002"
                    : "\u540c\u610f\u540e\uff0c\u5e94\u7528\u4f1a\u4f7f\u7528\u6240\u9009\u6765\u6e90\u7684\u6b65\u6570\u66f4\u65b0\u672c\u8ba1\u5212\uff0c\u8fbe\u5230\u76ee\u6807\u65f6\u81ea\u52a8\u8bb0\u5f55\u5b8c\u6210\u3002\u4ec5\u4f7f\u7528\u8fd9\u4e00\u79cd\u6765\u6e90\uff1b\u6ca1\u6709\u8bfb\u5230\u6570\u636e\u4e0d\u4f1a\u8bb0\u4e3a\u672a\u5b8c\u6210\u3002";
            TextStyle bodyStyle = HintStyles.body;
            long secondaryText = ColorTokens2.secondaryText;
            xd9.b(description, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 384, 12582912, 131066);
            StepSource selected = sourceState.selected;
            // A null selected gives a null type, which is not PHONE, so having no selection shows
            // the second note.
            if ((selected != null ? selected.type : null) == StepSourceType.PHONE) {
                composer.f0(-556779643);
                xd9.b("\u9700\u8981\u5141\u8bb8\u8eab\u4f53\u6d3b\u52a8\u6743\u9650\u5e76\u5f00\u542f\u624b\u673a\u8ba1\u6b65\u3002\u53ea\u8bb0\u5f55\u643a\u5e26\u8fd9\u53f0\u624b\u673a\u671f\u95f4\u8bfb\u5230\u7684\u6b65\u6570\u3002",
                        null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HintStyles.note,
                        composer, 390, 12582912, 131066);
                composer.q(false);
            } else {
                composer.f0(-556665501);
                xd9.b("\u9700\u8981\u5728\u624b\u8868\u9875\u9762\u5f00\u542f\u6d3b\u52a8\u8bb0\u5f55\u4fdd\u5b58\u3002\u8fde\u63a5\u548c\u540c\u6b65\u5b8c\u6210\u540e\uff0c\u8ba1\u5212\u4f1a\u8bfb\u53d6\u5bf9\u5e94\u624b\u8868\u8bb0\u5f55\u3002",
                        null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HintStyles.note,
                        composer, 390, 12582912, 131066);
                composer.q(false);
            }
            String error = planState.error;
            if (error == null) {
                composer.f0(-556542184);
            } else {
                composer.f0(-556542183);
                HealthUiKt.showCaption(error, null, composer, 0);
            }
            composer.q(false);
            StepSyncInfo sync;
            // The stop-sync button needs flag true, a non-null sync and sync.active; it is passed
            // !planState.busy as its last argument.
            if (alreadyLinked && (sync = sourceState.sync) != null && sync.active) {
                composer.f0(-1403423825);
                // StopSyncLambda is keyed only on the view model through composer.i.
                boolean viewModelChanged = composer.i(viewModel);
                Object remembered = composer.T();
                if (viewModelChanged || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new StopSyncLambda(viewModel, 0);
                    composer.o0(remembered);
                }
                HealthUiKt.showSecondaryButton(6, 4, (lx2) remembered, composer, null,
                        "\u505c\u6b62\u4e3a\u672c\u8ba1\u5212\u540c\u6b65", !planState.busy);
            } else {
                composer.f0(-559420502);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 18. Two mutually exclusive options labelled by first and third: the first is
     * selected when flag is false and the second when it is true. onSelect from second is wrapped
     * in OptionSelectLambda with codes 21 and 22 in the stacked layout and 23 and 24 in the row
     * layout.
     */
    private final Object choiceButtons(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        String firstLabel = (String) this.first;
        nx2 onSelect = (nx2) this.second;
        String secondLabel = (String) this.third;
        dd0 scope = (dd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            int stacked;
            // Stacked below a width of 280, or when g0() of the LocalKeys.DENSITY value exceeds 1.3.
            if (c62.a(scope.c(), 280.0F) < 0) {
                composer.f0(881836870);
                composer.q(false);
                stacked = 1;
            } else {
                composer.f0(-2049762979);
                stacked = ((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F ? 1 : 0;
                composer.q(false);
            }
            Modifier base = Modifier.Companion;
            boolean secondSelected = this.flag;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            Object empty = SharedCacheHolder.sharedCache;
            if (stacked != 0) {
                composer.f0(-2049761529);
                // Stacked layout: a column in which each option fills the width, both with 384 as
                // the first argument to ChoiceButtons.option.
                MeasurePolicy columnPolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, columnPolicy);
                gub.i(setLocalMap, composer, localMap);
                // keyHash is autoboxed here, while other bodies box it into a named Integer first;
                // both pass the same value to the setter.
                gub.i(setKeyHash, composer, keyHash);
                gub.h(composer);
                gub.i(setModifier, composer, materialized);
                boolean firstSelected = !secondSelected;
                Modifier firstWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                boolean firstChanged = composer.g(onSelect);
                Object rememberedFirst = composer.T();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new OptionSelectLambda(21, onSelect);
                    composer.o0(rememberedFirst);
                }
                // ChoiceButtons.option takes its int first and the selected boolean last.
                ChoiceButtons.option(384, (lx2) rememberedFirst, composer, firstWidth, firstLabel, firstSelected);
                Modifier secondWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                boolean secondChanged = composer.g(onSelect);
                Object rememberedSecond = composer.T();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new OptionSelectLambda(22, onSelect);
                    composer.o0(rememberedSecond);
                }
                ChoiceButtons.option(384, (lx2) rememberedSecond, composer, secondWidth, secondLabel, secondSelected);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(-2049753698);
                MeasurePolicy rowPolicy = x48.a(new uy(6.0F, true, new cu(2)), r03.l, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, base);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocalMap, composer, localMap);
                gub.i(setKeyHash, composer, keyHash);
                gub.h(composer);
                gub.i(setModifier, composer, materialized);
                boolean firstSelected = !secondSelected;
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                // Row layout: each option gets weight 1.0 with fill, so the two options share the
                // row width evenly.
                LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean firstChanged = composer.g(onSelect);
                Object rememberedFirst = composer.T();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new OptionSelectLambda(23, onSelect);
                    composer.o0(rememberedFirst);
                }
                ChoiceButtons.option(0, (lx2) rememberedFirst, composer, firstWeight, firstLabel, firstSelected);
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement secondWeight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                boolean secondChanged = composer.g(onSelect);
                Object rememberedSecond = composer.T();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new OptionSelectLambda(24, onSelect);
                    composer.o0(rememberedSecond);
                }
                ChoiceButtons.option(0, (lx2) rememberedSecond, composer, secondWeight, secondLabel, secondSelected);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 19. With no insight (first null) it shows a prompt and a generate button wired to
     * onGenerate (second), with flag as its fifth argument. With an insight it shows up to four
     * sections and, when sourceRefs or limits are non-empty, a toggle that expands them. The
     * expanded state is remembered against the id of the report in third.
     */
    private final Object reportInsight(Object scopeArg, Object composerArg, Object changedArg) {
        JsonRecord insight = (JsonRecord) this.first;
        lx2 onGenerate = (lx2) this.second;
        JsonRecord report = (JsonRecord) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // shouldRun is computed once up front because the body has several early returns, each of
        // which must hand back the same unit.
        boolean shouldRun = composer.W(changed & 1, (changed & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            if (insight == null) {
                composer.f0(-2129133820);
                PanelTextStyles styles = PanelStyle.standard;
                TextStyle titleStyle = styles.title;
                xd9.b("AI \u89e3\u8bfb\u8fd8\u6ca1\u6709\u751f\u6210", null, TextColors.primary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                TextStyle captionStyle = styles.caption;
                xd9.b("\u786e\u8ba4\u540e\uff0c\u5c9b\u4ed4\u4f1a\u53ea\u4f7f\u7528\u8fd9\u4efd\u62a5\u544a\u4e2d\u7684\u5df2\u6388\u6743\u4e8b\u5b9e\u751f\u6210\u957f\u6587\uff0c\u5e76\u628a\u5f15\u7528\u548c\u9650\u5236\u4e00\u8d77\u5217\u51fa\u6765\u3002",
                        null, TextColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 390, 12582912, 131066);
                ButtonComponents.showPrimaryButton("\u751f\u6210\u8be6\u7ec6\u89e3\u8bfb", onGenerate, styles,
                        SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), this.flag, false, null, null, false, null, null, composer, 3462, 0, 2016);
                composer.q(false);
                return unit;
            }
            // This f0 and q(false) pair with 2113191074 runs with nothing between them; the same
            // constant appears again on the early return and on the collapsed branch.
            composer.f0(2113191074);
            composer.q(false);
            composer.f0(-2008329196);
            // The section order is fixed here: conclusion, sleep, activity, next. A key missing
            // from insight, or blank under Strings.Q, skips its heading as well.
            for (Pair2 section : (List<Pair2>) ListUtils.n(new Pair2[]{new Pair2("conclusion", "\u5148\u8bf4\u7ed3\u8bba"),
                    new Pair2("sleep", "\u7761\u7720"), new Pair2("activity", "\u6d3b\u52a8"),
                    new Pair2("next", "\u4e0b\u4e00\u6b65")})) {
                String key = (String) section.first;
                String heading = (String) section.second;
                String text = ReportJson.string(insight, key);
                if (Strings.Q(text)) {
                    text = null;
                }
                if (text == null) {
                    composer.f0(581236651);
                } else {
                    composer.f0(581236652);
                    PanelTextStyles styles = PanelStyle.standard;
                    TextStyle headingStyle = TextStyleFactory.copy(styles.title, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
                    xd9.b(heading, null, TextColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            headingStyle, composer, 384, 0, 131066);
                    TextStyle bodyStyle = styles.body;
                    xd9.b(text, null, TextColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 384, 12582912, 131066);
                }
                composer.q(false);
            }
            composer.q(false);
            List sourceRefs = ReportJson.list(insight, "sourceRefs");
            List limits = ReportJson.list(insight, "limits");
            // Returns early when both lists are empty, so no toggle is shown. Example: no
            // sourceRefs but one limit still gives the toggle.
            if (sourceRefs.isEmpty() && limits.isEmpty()) {
                composer.f0(2113191074);
                composer.q(false);
                return unit;
            }
            composer.f0(-2128157599);
            // The remembered MutableState is recreated as FALSE whenever composer.g returns true
            // for the report id or nothing is stored, so a different report id starts collapsed.
            boolean reportChanged = composer.g(ReportJson.string(report, "id"));
            Object rememberedExpanded = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (reportChanged || rememberedExpanded == empty) {
                rememberedExpanded = hhc.b(Boolean.FALSE);
                composer.o0(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The toggle label follows the current value of expanded; the same MutableState also
            // decides whether the lists below are drawn.
            String toggleLabel = ((Boolean) expanded.getValue()).booleanValue()
                    ? "\u6536\u8d77\u4f9d\u636e\u548c\u9650\u5236"
                    : "\u5c55\u5f00\u4f9d\u636e\u548c\u9650\u5236";
            boolean expandedChanged = composer.g(expanded);
            Object rememberedToggle = composer.T();
            if (expandedChanged || rememberedToggle == empty) {
                // ToggleLambda is keyed on the expanded state itself, so recreating expanded above
                // also recreates the toggle.
                rememberedToggle = new ToggleLambda(7, expanded);
                composer.o0(rememberedToggle);
            }
            ButtonComponents.showTextButton(toggleLabel, (lx2) rememberedToggle, PanelStyle.standard, null, false, null,
                    null, false, composer, 384, 504);
            // When expanded, all source references are listed first, each with its own prefix, and
            // then all limits.
            if ((Boolean) expanded.getValue()) {
                composer.f0(-2127942645);
                composer.f0(-2008305443);
                for (JsonRecord ref : (List<JsonRecord>) sourceRefs) {
                    // Falls back to "text" when "label" is blank under Strings.Q. If both are blank
                    // the line shows only the prefix.
                    String label = ReportJson.string(ref, "label");
                    if (Strings.Q(label)) {
                        label = ReportJson.string(ref, "text");
                    }
                    String line = "\u5f15\u7528 \u00b7 " + label;
                    TextStyle noteStyle = PanelStyle.standard.note;
                    xd9.b(line, null, TextColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            noteStyle, composer, 384, 12582912, 131066);
                }
                composer.q(false);
                // Limits use the same label-then-text fallback as references, with a different
                // fixed prefix.
                for (JsonRecord limit : (List<JsonRecord>) limits) {
                    String label = ReportJson.string(limit, "label");
                    if (Strings.Q(label)) {
                        label = ReportJson.string(limit, "text");
                    }
                    String line = "\u9650\u5236 \u00b7 " + label;
                    TextStyle noteStyle = PanelStyle.standard.note;
                    xd9.b(line, null, TextColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            noteStyle, composer, 384, 12582912, 131066);
                }
            } else {
                composer.f0(2113191074);
            }
            composer.q(false);
            composer.q(false);
            return unit;
        }
        composer.Z();
        return unit;
    }

    /**
     * Variant 20. Shows a fixed intro text, a link to sync results only when flag is false and the
     * SleepSyncState status in first is not ERROR, and a progress link every time. The two links
     * use onViewSync (second) and onViewProgress (third).
     */
    private final Object sleepOverview(Object scopeArg, Object composerArg, Object changedArg) {
        SleepSyncState syncState = (SleepSyncState) this.first;
        lx2 onViewSync = (lx2) this.second;
        lx2 onViewProgress = (lx2) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            CommonUi.bodyText("\u8fd9\u91cc\u6c47\u96c6\u5f53\u524d\u8d26\u53f7\u7684\u7761\u7720\u8bb0\u5f55\u3002\u4e0d\u540c\u6765\u6e90\u5206\u522b\u4fdd\u7559\uff0c\u4e0d\u76f8\u52a0\u4e3a\u4e00\u5929\u7684\u7761\u7720\u3002",
                    null, false, composer, 6, 6);
            // Example: flag true hides the sync link whatever the status; flag false with status
            // ERROR also hides it.
            if (!flag && syncState.status != SleepSyncStatus.ERROR) {
                composer.f0(-1570830012);
                LinkRows.link("\u67e5\u770b\u540c\u6b65\u7ed3\u679c", false, 0L, onViewSync, composer, 6, 6);
            } else {
                composer.f0(-1454796846);
            }
            composer.q(false);
            LinkRows.link("\u8bb0\u5f55\u7ba1\u7406\u8fdb\u5ea6", false, 0L, onViewProgress, composer, 6, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 21. Builds a measurement form: title and note, a column of height, weight and age
     * fields, a sex choice row, an invalid notice, a blood pressure section of systolic, diastolic
     * and heart fields, then save and, when flag is true, cancel. Field errors come from
     * validation.errors keyed by MeasureField.
     */
    private final Object measureForm(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        MeasureFormActions actions = (MeasureFormActions) this.first;
        MeasureForm form = (MeasureForm) this.second;
        FormValidation validation = (FormValidation) this.third;
        // validation.errors must be a LinkedHashMap, or this cast throws before anything is
        // composed.
        LinkedHashMap errors = (LinkedHashMap) validation.errors;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            Modifier base = Modifier.Companion;
            Modifier titleWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object rememberedTitleSemantics = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedTitleSemantics == empty) {
                // FormSemanticsLambda(25) for the title and (26) for the blood pressure label are
                // each stored once with no key.
                rememberedTitleSemantics = new FormSemanticsLambda(25);
                composer.o0(rememberedTitleSemantics);
            }
            Modifier titleModifier = mc8.b(titleWidth, false, (nx2) rememberedTitleSemantics);
            long titleSize = tm5.d(19);
            long titleLineHeight = tm5.d(28);
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            xd9.b("\u6d4b\u91cf\u524d\u586b\u4e00\u4e0b", titleModifier, Palette.textPrimary, titleSize, semiBold, null,
                    0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
            CommonUi.bodyText("\u624b\u8868\u4f1a\u53c2\u8003\u8fd9\u4e9b\u4fe1\u606f\u6765\u6d4b\u3002\u53ea\u7559\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff0c\u5173\u95ed App \u6216\u9000\u51fa\u767b\u5f55\u540e\u6e05\u9664\u3002",
                    pac.p(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            Modifier fieldsModifier = pac.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = f41.a(new uy(10.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, fieldsModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocalMap, composer, localMap);
            tl0.s(keyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, materialized);
            composer.f0(1299953572);
            Iterator iterator = ListUtils.n(new MeasureField[]{MeasureField.HEIGHT, MeasureField.WEIGHT, MeasureField.AGE})
                    .iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                String shownError = null;
                if (!hasNext) {
                    break;
                }
                MeasureField field = (MeasureField) iterator.next();
                String error = (String) errors.get(field);
                // An error is shown only when form.showAll is true or the field already holds
                // text. Example: an empty height with an error and showAll false shows nothing;
                // after one character is typed the error appears.
                if (error != null && (form.showAll || form.textOf(field).length() > 0)) {
                    shownError = error;
                }
                // The fourth argument is false for height, weight and age; in the blood pressure
                // loop it is true only for HEART.
                MeasureInputs.field(field, form, shownError, false, actions.onChange, composer, 3072);
            }
            composer.q(false);
            long labelSize = tm5.d(15);
            long labelLineHeight = tm5.d(23);
            FontWeight medium = FontWeights.MEDIUM;
            xd9.b("\u6027\u522b", null, Palette.textPrimary, labelSize, medium, null, 0L, null, labelLineHeight, 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260010);
            Modifier sexRowModifier = cfc.b(SizeModifiers.fillMaxWidth(base, 1.0F));
            MeasurePolicy rowPolicy = x48.a(new uy(10.0F, true, new cu(2)), r03.l, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocalMap = composer.m();
            Modifier rowMaterialized = a0c.e(composer, sexRowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocalMap);
            tl0.s(rowKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            composer.f0(1455882271);
            // Options follow the order of Sex.ALL; chosen is a reference comparison with form.sex,
            // so a null sex marks none.
            for (Sex sex : (Iterable<Sex>) Sex.ALL) {
                boolean chosen;
                if (form.sex == sex) {
                    chosen = true;
                } else {
                    chosen = false;
                }
                // Each option gets weight 1.0 with fill and a minimum height of 56, so the options
                // share the row evenly.
                Modifier optionSize = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 56.0F, 0.0F, 2);
                SemanticRole radioRole = new SemanticRole(3);
                // The select callback is keyed on actions, form and the sex ordinal, so each
                // option keeps its own SexSelectLambda.
                boolean keysChanged = composer.g(actions) | composer.i(form) | composer.e(sex.ordinal());
                Object rememberedSelect = composer.T();
                if (keysChanged || rememberedSelect == empty) {
                    rememberedSelect = new SexSelectLambda(actions, form, sex, 1);
                    composer.o0(rememberedSelect);
                }
                // A chosen option uses Palette.accent for both fill and border; an unchosen one
                // uses t31.c for the fill and Palette.divider for the border.
                j49.a(qbc.d(optionSize, chosen, false, radioRole, (lx2) rememberedSelect, 10), s48.b(16.0F),
                        chosen ? Palette.accent : t31.c, 0L, 0.0F, 0.0F,
                        iv1.a(1.0F, chosen ? Palette.accent : Palette.divider),
                        szb.d(-139230053, new SexLabelLambda(sex, chosen, 14), composer), composer, 12582912, 56);
            }
            composer.q(false);
            composer.q(true);
            // The invalid notice needs both form.showAll and validation.invalid; with showAll
            // false it stays hidden even for an invalid form.
            if (form.showAll && validation.invalid) {
                composer.f0(1299996845);
                MeasureInputs.notice(6, composer);
            } else {
                composer.f0(1641012649);
            }
            composer.q(false);
            Modifier pressureLabelPadding = pac.p(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            Object rememberedPressureSemantics = composer.T();
            if (rememberedPressureSemantics == empty) {
                rememberedPressureSemantics = new FormSemanticsLambda(26);
                composer.o0(rememberedPressureSemantics);
            }
            Modifier pressureLabelModifier = mc8.b(pressureLabelPadding, false, (nx2) rememberedPressureSemantics);
            long pressureLabelSize = tm5.d(15);
            long pressureLabelLineHeight = tm5.d(23);
            FontWeight pressureLabelWeight = FontWeights.MEDIUM;
            xd9.b("\u5e73\u65f6\u91cf\u7684\u8840\u538b\uff08\u53ef\u4e0d\u586b\uff09", pressureLabelModifier,
                    Palette.textPrimary, pressureLabelSize, pressureLabelWeight, null, 0L, null, pressureLabelLineHeight,
                    0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
            composer.f0(1300008285);
            for (MeasureField field : (List<MeasureField>) ListUtils.n(
                    new MeasureField[]{MeasureField.SYSTOLIC, MeasureField.DIASTOLIC, MeasureField.HEART})) {
                String error = (String) errors.get(field);
                // Same error rule as the first three fields: an error is passed only with showAll
                // or existing text in that field.
                MeasureInputs.field(field, form,
                        error != null && (form.showAll || form.textOf(field).length() > 0) ? error : null,
                        field == MeasureField.HEART, actions.onChange, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            khc.c(composer, SizeModifiers.height(base, 16.0F));
            CommonUi.actionButton("\u4fdd\u5b58", false, false, actions.onSave, composer, 6, 6);
            // Cancel is shown only when flag is true, after a gap of 8 set through tl0.u; save is
            // always shown.
            if (flag) {
                tl0.u(composer, -1519302818, base, 8.0F, composer);
                CommonUi.actionButton("\u53d6\u6d88", false, true, actions.onCancel, composer, 390, 2);
            } else {
                composer.f0(-1524095201);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point: picks the body for variant. The locals set before the switch (centerRow, base,
     * nodeFactory, empty, unit and the three slots) are used by the inline cases 0 to 5 and the
     * default, while cases 6 to 21 ignore them and pass the raw arguments to their methods.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.variant;
        Arrangement.Horizontal centerRow = qe4.c;
        boolean flag = this.flag;
        Modifier base = Modifier.Companion;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Variant 0, in a FlowRowScope: three status choices, UNKNOWN, DECLINED and NO_DATA in
            // that order, each given to showLoadingRow and selected when the answer's status
            // equals it; a null answer selects none. Each callback is a StatusSelectLambda keyed
            // on haptics, the controller and the status ordinal, and its test tag is the fixed
            // prefix plus the enum name, for example chat_dialogue_status_UNKNOWN.
            case 0:
                {
                    DialogueStatusAnswer answer = (DialogueStatusAnswer) first;
                    Haptics haptics = (Haptics) second;
                    DialogueController controller = (DialogueController) third;
                    FlowRowScope scope = (FlowRowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        for (Pair2 entry : (List<Pair2>) ListUtils.n(new Pair2[]{new Pair2(ResultType.UNKNOWN, "\u4e0d\u6e05\u695a"),
                                new Pair2(ResultType.DECLINED, "\u4e0d\u65b9\u4fbf\u56de\u7b54"),
                                new Pair2(ResultType.NO_DATA, "\u6682\u65e0\u8d44\u6599")})) {
                            ResultType status = (ResultType) entry.first;
                            String label = (String) entry.second;
                            boolean selected = (answer != null ? answer.status : null) == status;
                            boolean keysChanged = composer.i(haptics) | composer.g(controller)
                                    | composer.e(status.ordinal());
                            Object remembered = composer.T();
                            if (keysChanged || remembered == empty) {
                                remembered = new StatusSelectLambda(haptics, controller, status, 13);
                                composer.o0(remembered);
                            }
                            ButtonComponents.showLoadingRow(label, selected, (lx2) remembered, PanelStyle.standard,
                                    xcc.c(base, "chat_dialogue_status_" + status.name()), this.flag, 0, false, composer,
                                    3072, 448);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Variant 1, a profile card row: an avatar when avatarUrl is non-null, then a weighted
            // text column with the name, an optional subtitle and, in compact mode, the detail
            // from second. flag picks the detail colour: CardColors.accent when true,
            // CardColors.secondary otherwise.
            case 1:
                {
                    CardProfile profile = (CardProfile) first;
                    String detail = (String) second;
                    ImageLoader loader = (ImageLoader) third;
                    dd0 scope = (dd0) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        int compact;
                        // Compact below a width of 300, or when g0() of the LocalKeys.DENSITY value exceeds
                        // 1.3.
                        if (c62.a(scope.c(), 300.0F) < 0) {
                            composer.f0(-103599074);
                            composer.q(false);
                            compact = 1;
                        } else {
                            composer.f0(-1804456571);
                            if (((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F) {
                                compact = 1;
                            } else {
                                compact = 0;
                            }
                            composer.q(false);
                        }
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, base);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocalMap, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setKeyHash, composer, keyHashBoxed);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        String avatarUrl = profile.avatarUrl();
                        if (avatarUrl == null) {
                            composer.f0(-1991692993);
                        } else {
                            composer.f0(-1991692992);
                            // The avatar is 60 in size with shape s48.b(10.0F) and receives the
                            // display name alongside the URL and the ImageLoader from third.
                            CommunityComposablesKt.Avatar(avatarUrl, loader, profile.displayName(),
                                    wrb.c(SizeModifiers.size(base, 60.0F), s48.b(10.0F)), false, null, composer, 0, 48);
                        }
                        composer.q(false);
                        LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        zl6 columnLocalMap = composer.m();
                        Modifier columnMaterialized = a0c.e(composer, textWeight);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        gub.i(setLocalMap, composer, columnLocalMap);
                        tl0.s(columnKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, columnMaterialized);
                        String name = profile.displayName();
                        TextStyle titleStyle = PanelStyle.standard.title;
                        xd9.b(name, null, CardColors.name, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 384, 12582912, 131066);
                        String subtitle = profile.subtitle();
                        // A null subtitle and one that Strings.Q matches are both treated as
                        // absent and skip the subtitle line.
                        if (subtitle == null || Strings.Q(subtitle)) {
                            subtitle = null;
                        }
                        if (subtitle == null) {
                            composer.f0(-695912849);
                        } else {
                            composer.f0(-695912848);
                            TextStyle bodyStyle = CardColors.bodyStyle;
                            xd9.b(subtitle, null, CardColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer, 384, 12582912, 131066);
                        }
                        composer.q(false);
                        // detail appears in exactly one place: inside the text column when
                        // compact, or after the column closes, as a further row child, when not.
                        // Moving either block would show it twice or not at all.
                        if (compact != 0) {
                            composer.f0(-695806580);
                            TextStyle bodyStyle = CardColors.bodyStyle;
                            xd9.b(detail, null, flag ? CardColors.accent : CardColors.secondary, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 12582912, 131066);
                        } else {
                            composer.f0(-710317060);
                        }
                        composer.q(false);
                        composer.q(true);
                        if (compact == 0) {
                            composer.f0(-1991082602);
                            TextStyle bodyStyle = CardColors.bodyStyle;
                            xd9.b(detail, null, flag ? CardColors.accent : CardColors.secondary, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 12582912, 131066);
                        } else {
                            composer.f0(-2005744858);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Variant 2, a flow row of topics from the MidReviewContent in first. When flag is
            // true each topic is a selected showLoadingRow whose SwitchTask callback is keyed on
            // the ItemEntry (second) and the topic; otherwise it is a plain label. An add button
            // follows unless the content is read-only, and it receives flag as its last argument.
            case 2:
                {
                    MidReviewContent midReviewContent = (MidReviewContent) first;
                    ItemEntry itemEntry = (ItemEntry) second;
                    MutableState addTopicState = (MutableState) third;
                    FlowRowScope scope = (FlowRowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        composer.f0(31389260);
                        Iterator iterator = midReviewContent.topics.iterator();
                        boolean editable;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // editable is assigned on every loop pass, the final one included, so
                            // it is set even when topics is empty, and the add button after the
                            // loop reads it.
                            editable = this.flag;
                            if (!hasNext) {
                                break;
                            }
                            CommunityTopic topic = (CommunityTopic) iterator.next();
                            if (editable) {
                                composer.f0(-1773948979);
                                String label = dn1.A("# ", topic.name());
                                boolean keysChanged = composer.g(itemEntry) | composer.i(topic);
                                Object remembered = composer.T();
                                if (keysChanged || remembered == empty) {
                                    remembered = new SwitchTask(6, itemEntry, topic);
                                    composer.o0(remembered);
                                }
                                ButtonComponents.showLoadingRow(label, true, (lx2) remembered, PanelStyle.standard, null,
                                        false, 1, false, composer, 3120, 432);
                                composer.q(false);
                                continue;
                            }
                            composer.f0(-1773944665);
                            CommunityComposablesKt.Label(0, 6, 0L, 0L, composer, dn1.A("# ", topic.name()));
                            composer.q(false);
                        }
                        composer.q(false);
                        if (!midReviewContent.readOnly) {
                            composer.f0(31398846);
                            Object remembered = composer.T();
                            // TopicAddLambda over the state in third is stored with no key check,
                            // so it is built only once.
                            if (remembered == empty) {
                                remembered = new TopicAddLambda(2, addTopicState);
                                composer.o0(remembered);
                            }
                            CommunityComposablesKt.DialogButton(54, 4, (lx2) remembered, composer, null,
                                    "+ \u6dfb\u52a0\u8bdd\u9898", editable);
                        } else {
                            composer.f0(966531735);
                        }
                        composer.q(false);
                        return unit;
                    }
                    composer.Z();
                    return unit;
                }
            // Variant 3, the nickname and phone block: a label row with a code-point count over
            // 24, an input row with a clear button shown only while the nickname is non-empty, a
            // divider, and a phone section handed to ProfileLambda.
            case 3:
                {
                    UiState4 state = (UiState4) first;
                    Navigator navigator = (Navigator) third;
                    Haptics haptics = (Haptics) second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        Modifier columnModifier = pac.m(base, 22.0F, 18.0F);
                        MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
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
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setKeyHash, composer, keyHashBoxed);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, materialized);
                        Modifier labelRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy labelRowPolicy = x48.a(centerRow, centerVertically, composer, 48);
                        int labelRowKeyHash = Long.hashCode(composer.T);
                        zl6 labelRowLocalMap = composer.m();
                        Modifier labelRowMaterialized = a0c.e(composer, labelRowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, labelRowPolicy);
                        gub.i(setLocalMap, composer, labelRowLocalMap);
                        tl0.s(labelRowKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, labelRowMaterialized);
                        long labelColor = HealthSummaryUi.label;
                        long labelSize = tm5.d(14);
                        if (!(1.0F > 0.0)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        xd9.b("\u6635\u79f0", new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                24966, 0, 262120);
                        String nickname = state.nickname;
                        // codePointCount counts a surrogate pair as one character where length()
                        // counts two. Example: a nickname made of one emoji outside the Basic
                        // Multilingual Plane counts 1 here although length() is 2. The count goes
                        // to p39.o together with the fixed suffix /24.
                        xd9.b(p39.o(nickname.codePointCount(0, nickname.length()), "/24"), null, labelColor,
                                tm5.d(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                                262122);
                        composer.q(true);
                        Modifier fieldRowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
                        MeasurePolicy fieldRowPolicy = x48.a(centerRow, centerVertically, composer, 48);
                        int fieldRowKeyHash = Long.hashCode(composer.T);
                        zl6 fieldRowLocalMap = composer.m();
                        Modifier fieldRowMaterialized = a0c.e(composer, fieldRowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, fieldRowPolicy);
                        gub.i(setLocalMap, composer, fieldRowLocalMap);
                        tl0.s(fieldRowKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, fieldRowMaterialized);
                        String currentNickname = state.nickname;
                        // The text change handler comes from navigator.onNicknameChange and is
                        // passed without a remembered wrapper.
                        nx2 onNicknameChange = navigator.onNicknameChange;
                        TextStyle inputBase = ButtonStyleDefaults.input;
                        long textColor = HealthSummaryUi.text;
                        long textSize = tm5.d(20);
                        long lineHeight = tm5.d(28);
                        TextStyle inputStyle = TextStyleFactory.copy(inputBase, textColor, textSize, FontWeights.SEMI_BOLD, null, 0L, lineHeight, null, null,
                                0, 16646136);
                        yu8 cursorBrush = new yu8(HealthSummaryUi.cursor);
                        zl4 keyboardOptions = new zl4(0, 7, 119);
                        // The done action wraps haptics in DispatchLambda2 and is rebuilt when
                        // composer.i(haptics) returns true; it is the first argument of xl4.
                        boolean hapticsChanged = composer.i(haptics);
                        Object rememberedDone = composer.T();
                        if (hapticsChanged || rememberedDone == empty) {
                            rememberedDone = new DispatchLambda2(6, haptics);
                            composer.o0(rememberedDone);
                        }
                        nx2 onDone = (nx2) rememberedDone;
                        xl4 keyboardActions = new xl4(onDone, null, null, 62);
                        if (!(1.0F > 0.0)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        Object rememberedSemantics = composer.T();
                        if (rememberedSemantics == empty) {
                            rememberedSemantics = new ActionDispatcher2(24);
                            composer.o0(rememberedSemantics);
                        }
                        Modifier fieldModifier = mc8.b(fieldWeight, false, (nx2) rememberedSemantics);
                        // flag is the enabled argument of both the input and the clear button.
                        boolean enabled = this.flag;
                        y80.c(currentNickname, onNicknameChange, fieldModifier, enabled, inputStyle, keyboardOptions,
                                keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 102236160,
                                24576, 48656);
                        // The clear test uses length() > 0, which agrees with the code-point count
                        // on whether the nickname is empty.
                        if (state.nickname.length() > 0) {
                            composer.f0(914269805);
                            Modifier clearSize = SizeModifiers.size(base, 48.0F);
                            boolean navigatorChanged = composer.g(navigator);
                            Object rememberedClear = composer.T();
                            if (navigatorChanged || rememberedClear == empty) {
                                // DelegatingTask2 over the navigator is rebuilt when
                                // composer.g(navigator) returns true.
                                rememberedClear = new DelegatingTask2(23, navigator);
                                composer.o0(rememberedClear);
                            }
                            n7c.b((lx2) rememberedClear, clearSize, enabled, null, null, null, ClearIconContent.icon,
                                    composer, 1572912, 56);
                        } else {
                            composer.f0(905536175);
                        }
                        composer.q(false);
                        composer.q(true);
                        u4c.a(null, 1.5F, HealthSummaryUi.divider, composer, 432, 1);
                        khc.c(composer, SizeModifiers.height(base, 20.0F));
                        xd9.b("\u624b\u673a\u53f7", null, labelColor, tm5.d(14), null, null, 0L, null, tm5.d(21), 0,
                                false, 0, 0, null, null, composer, 24966, 48, 260074);
                        qe4.a(pac.p(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), null,
                                szb.d(-917309586, new ProfileLambda(state, 0), composer), composer, 3078, 6);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Variant 4, the shares the user has given out. On load failure only a caption and a
            // retry button appear. Otherwise an empty-state caption shows when no active share
            // exists, then each active share with its label, recipient and days left, and either a
            // stop confirmation or a stop row, then a button to choose content. flag true disables
            // those buttons.
            case 4:
                {
                    StewardFlow flow = (StewardFlow) first;
                    ViewerState viewer = (ViewerState) second;
                    Instant now = (Instant) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        if (flow.loadFailed) {
                            composer.f0(-1681720285);
                            HealthUiKt.showCaption("\u5206\u4eab\u7684\u5185\u5bb9\u6682\u65f6\u8bfb\u4e0d\u5230", null,
                                    composer, 6);
                            HealthUiKt.showSecondaryButton(6, 12, viewer.retry, composer, null, "\u518d\u8bd5\u4e00\u6b21",
                                    false);
                            composer.q(false);
                        } else {
                            composer.f0(-1689061023);
                            composer.q(false);
                            Set activeStatuses = StatusRules.activeStatuses;
                            // Only entries that StatusRules.activeEntries keeps for the Instant in
                            // third are listed; the raw flow.shares list is not used after this.
                            ArrayList active = StatusRules.activeEntries(flow.shares, now);
                            if (active.isEmpty()) {
                                composer.f0(499948231);
                                HealthUiKt.showCaption("\u73b0\u5728\u6ca1\u6709\u5206\u4eab\u3002TA \u53ea\u80fd\u770b\u5230\u4f60\u662f\u5426\u9700\u8981\u8ddf\u8fdb\u3002",
                                        null, composer, 6);
                            } else {
                                composer.f0(-1689061023);
                            }
                            composer.q(false);
                            composer.f0(499952317);
                            Object rememberedRule = composer.T();
                            if (rememberedRule == empty) {
                                rememberedRule = new RuleProvider(17);
                                composer.o0(rememberedRule);
                            }
                            // RuleProvider(17) is stored once with no key; markDuplicates pairs
                            // each share with an Integer that formatContactLabel uses to tell
                            // same-content shares apart.
                            ArrayList marked = StatusRules.markDuplicates(active, (nx2) rememberedRule);
                            int size = marked.size();
                            int position = 0;
                            int cursor = 0;
                            while (cursor < size) {
                                Object element = marked.get(cursor);
                                cursor++;
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair2 pair = (Pair2) element;
                                StewardShare share = (StewardShare) pair.first;
                                Integer duplicateIndex = (Integer) pair.second;
                                if (position > 0) {
                                    composer.f0(1429365332);
                                    u4c.a(null, 0.0F, ColorTokens2.divider, composer, 384, 3);
                                } else {
                                    composer.f0(1352902334);
                                }
                                composer.q(false);
                                Map labels = HealthSummaryTexts.labels;
                                String contentLabel = HealthSummaryTexts.formatContactLabel(share.content, duplicateIndex);
                                MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
                                int keyHash = Long.hashCode(composer.T);
                                zl6 localMap = composer.m();
                                Modifier materialized = a0c.e(composer, base);
                                DefaultsHolder4.DEFAULT_VALUE.getClass();
                                composer.i0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.r0();
                                }
                                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                                Integer keyHashBoxed = keyHash;
                                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                                gub.h(composer);
                                gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                                xd9.b(contentLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        HintStyles.title, composer, 0, 12582912, 131070);
                                String recipient = HealthSummaryTexts.describeCompareKind(share.recipient);
                                Set activeStatusesAgain = StatusRules.activeStatuses;
                                // Days left round a partial day up. Example: 1 day 3 hours gives
                                // toDays() 1 with a non-zero remainder, so 2; exactly 2 days gives
                                // 2; a zero or negative duration gives 0 and the expired label.
                                Duration duration = Duration.between(now, share.expiresAt);
                                long daysLeft;
                                if (!duration.isNegative() && !duration.isZero()) {
                                    daysLeft = duration.toDays();
                                    if (!duration.minusDays(daysLeft).isZero()) {
                                        daysLeft += 1L;
                                    }
                                } else {
                                    daysLeft = 0L;
                                }
                                HealthUiKt.showCaption(ml4.B(recipient, " \u00b7 ",
                                        daysLeft <= 0L ? "\u5df2\u5230\u671f"
                                                : vz1.k(daysLeft, "\u8fd8\u5269 ", " \u5929")),
                                        null, composer, 0);
                                // The share whose id equals flow.pendingStopId shows the warning
                                // and the confirm and cancel buttons; every other share shows the
                                // stop row instead.
                                if (Intrinsics.areEqual(flow.pendingStopId, share.id)) {
                                    composer.f0(-16098892);
                                    xd9.b("\u505c\u6b62\u540e\uff0cTA \u9a6c\u4e0a\u770b\u4e0d\u5230\u300c" + contentLabel
                                            + "\u300d\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            null, HintStyles.body, composer, 0, 12582912, 131070);
                                    lx2 onConfirmStop = viewer.confirmStop;
                                    boolean enabled = !flag;
                                    HealthUiKt.showActionButton(6, 20, onConfirmStop, composer, null,
                                            "\u786e\u8ba4\u505c\u6b62", enabled, false);
                                    HealthUiKt.showBorderedButton(390, 0, viewer.cancelStop, composer, SizeModifiers.fillMaxWidth(base, 1.0F),
                                            "\u5148\u4e0d\u505c\u6b62", enabled);
                                    composer.q(false);
                                } else {
                                    composer.f0(1246417874);
                                    String stopLabel = "\u63d0\u524d\u505c\u6b62\u300c" + contentLabel + "\u300d";
                                    boolean keysChanged = composer.g(viewer) | composer.i(share);
                                    Object remembered = composer.T();
                                    if (keysChanged || remembered == empty) {
                                        // SwitchAction(15) over the viewer and share is keyed on
                                        // both, so each share keeps its own callback.
                                        remembered = new SwitchAction(15, viewer, share);
                                        composer.o0(remembered);
                                    }
                                    SwitchRow.show(stopLabel, (lx2) remembered, null, !flag, false, false, composer, 0,
                                            116);
                                    composer.q(false);
                                }
                                composer.q(true);
                                position = nextPosition;
                            }
                            composer.q(false);
                            HealthUiKt.showActionButton(6, 20, viewer.chooseContent, composer, null,
                                    "\u9009\u62e9\u8981\u5206\u4eab\u7684\u5185\u5bb9", !flag, false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Variant 5, shares received from another person: an empty-state caption when the list
            // is empty, then each share with its label, owner and expiry date in the ZoneId from
            // second, and an open row wired to SwitchAction(17) keyed on the ShareNavigator and
            // share. flag true disables the open rows. Unlike variant 4, the list is not passed
            // through activeEntries first.
            case 5:
                {
                    List shares = ((LinkDetail) first).shares;
                    ZoneId zone = (ZoneId) second;
                    ShareNavigator navigator = (ShareNavigator) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        if (shares.isEmpty()) {
                            composer.f0(-451474895);
                            HealthUiKt.showCaption("TA \u73b0\u5728\u6ca1\u6709\u5206\u4eab\u5185\u5bb9\u7ed9\u4f60", null,
                                    composer, 6);
                        } else {
                            composer.f0(-1116347558);
                        }
                        composer.q(false);
                        Set activeStatuses = StatusRules.activeStatuses;
                        Object rememberedRule = composer.T();
                        if (rememberedRule == empty) {
                            rememberedRule = new RuleProvider(19);
                            composer.o0(rememberedRule);
                        }
                        // Duplicate marking uses RuleProvider(19), a different code from the 17 in
                        // variant 4.
                        ArrayList marked = StatusRules.markDuplicates(shares, (nx2) rememberedRule);
                        int size = marked.size();
                        int position = 0;
                        int cursor = 0;
                        while (cursor < size) {
                            Object element = marked.get(cursor);
                            cursor++;
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair2 pair = (Pair2) element;
                            ReceivedShare share = (ReceivedShare) pair.first;
                            Integer duplicateIndex = (Integer) pair.second;
                            if (position > 0) {
                                composer.f0(-777725861);
                                u4c.a(null, 0.0F, ColorTokens2.divider, composer, 384, 3);
                            } else {
                                composer.f0(1654590647);
                            }
                            composer.q(false);
                            Map labels = HealthSummaryTexts.labels;
                            String contentLabel = HealthSummaryTexts.formatContactLabel(share.content, duplicateIndex);
                            MeasurePolicy columnPolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            zl6 localMap = composer.m();
                            Modifier materialized = a0c.e(composer, base);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                            Integer keyHashBoxed = keyHash;
                            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                            gub.h(composer);
                            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                            xd9.b(contentLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    HintStyles.title, composer, 0, 12582912, 131070);
                            HealthUiKt.showCaption(ml4.B(HealthSummaryTexts.describeCompareKind(share.owner), " \u00b7 ",
                                    HealthSummaryTexts.formatDate(share.expiresAt, zone).concat(" \u5230\u671f")), null,
                                    composer, 0);
                            String openLabel = tl0.o(new StringBuilder("\u6253\u5f00\u300c"), contentLabel, "\u300d");
                            boolean keysChanged = composer.g(navigator) | composer.i(share);
                            Object remembered = composer.T();
                            if (keysChanged || remembered == empty) {
                                remembered = new SwitchAction(17, navigator, share);
                                composer.o0(remembered);
                            }
                            SwitchRow.show(openLabel, (lx2) remembered, null, !flag, false, false, composer, 0, 116);
                            composer.q(true);
                            position = nextPosition;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 6:
                return sourceList(scopeArg, composerArg, changedArg);
            case 7:
                return historyActions(scopeArg, composerArg, changedArg);
            case 8:
                return planCard(scopeArg, composerArg, changedArg);
            case 9:
                return changeSummary(scopeArg, composerArg, changedArg);
            case 10:
                return deviceSetting(scopeArg, composerArg, changedArg);
            case 11:
                return taskManager(scopeArg, composerArg, changedArg);
            case 12:
                return profileFields(scopeArg, composerArg, changedArg);
            case 13:
                return adaptiveHeader(scopeArg, composerArg, changedArg);
            case 14:
                return sleepActions(scopeArg, composerArg, changedArg);
            case 15:
                return recognizedFoods(scopeArg, composerArg, changedArg);
            case 16:
                return planNavigation(scopeArg, composerArg, changedArg);
            case 17:
                return stepSource(scopeArg, composerArg, changedArg);
            case 18:
                return choiceButtons(scopeArg, composerArg, changedArg);
            case 19:
                return reportInsight(scopeArg, composerArg, changedArg);
            case 20:
                return sleepOverview(scopeArg, composerArg, changedArg);
            case 21:
                return measureForm(scopeArg, composerArg, changedArg);
            // Any variant outside 0 to 21: one row per (RecordCategory, RecordType) pair in first,
            // with an icon, a title, a status line and, for enabled categories, a manage button;
            // an inset divider follows every row except the last.
            default:
                {
                    ArrayList rows = (ArrayList) first;
                    RecordingStatus status = (RecordingStatus) second;
                    nx2 onManage = (nx2) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        int size = rows.size();
                        int position = 0;
                        int cursor = 0;
                        while (cursor < size) {
                            Object element = rows.get(cursor);
                            cursor++;
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair2 pair = (Pair2) element;
                            RecordCategory category = (RecordCategory) pair.first;
                            RecordType type = (RecordType) pair.second;
                            // A null status counts as not enabled, so no manage button is shown
                            // and the status reads as unread.
                            int enabled = status != null && status.enabled.contains(category) ? 1 : 0;
                            Modifier rowBase = Modifier.Companion;
                            Modifier rowModifier = pac.o(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(rowBase, 1.0F), 60.0F, 0.0F, 2), 14.0F, 6.0F, 6.0F,
                                    6.0F);
                            MeasurePolicy rowPolicy = x48.a(centerRow, r03.m, composer, 48);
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
                            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                            gub.i(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                            gub.i(setLocalMap, composer, localMap);
                            Integer keyHashBoxed = keyHash;
                            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                            gub.i(setKeyHash, composer, keyHashBoxed);
                            gub.h(composer);
                            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                            gub.i(setModifier, composer, materialized);
                            CommonUi.recordIcon(RecordIcons.icon(type), RecordIcons.tint(type),
                                    RecordIcons.background(type), 36.0F, composer, 3072, 0);
                            Modifier textModifier = ml4.e(1.0F, true, 12.0F, 0.0F, 2);
                            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.T);
                            zl6 columnLocalMap = composer.m();
                            Modifier columnMaterialized = a0c.e(composer, textModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, columnPolicy);
                            gub.i(setLocalMap, composer, columnLocalMap);
                            tl0.s(columnKeyHash, composer, setKeyHash, composer);
                            gub.i(setModifier, composer, columnMaterialized);
                            // OTHER_HEALTH always shows the one fixed combined title; every other
                            // category takes its title from RecordTitles.titleOf(type).
                            String title = category == RecordCategory.OTHER_HEALTH
                                    ? "\u8840\u6c27\u3001\u4f53\u6e29\u3001\u7efc\u5408\u6d4b\u91cf\u3001\u8fd0\u52a8\u3001\u8dcc\u5012\u3001\u73af\u5883\u6e29\u6e7f\u5ea6\u3001\u73af\u5883\u5149\u3001\u5065\u5eb7\u76d1\u6d4b"
                                    : RecordTitles.titleOf(type);
                            long titleSize = tm5.d(15);
                            long titleLineHeight = tm5.d(23);
                            FontWeight fontWeight = FontWeights.SEMI_BOLD;
                            xd9.b(title, null, Palette.textPrimary, titleSize, fontWeight, null, 0L, null,
                                    titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                            // Status text priority: null status first, then enabled, then
                            // unavailable, then the not-enabled text. Example: a category found in
                            // both enabled and unavailable shows the enabled text.
                            String statusText = status == null ? "\u72b6\u6001\u672a\u8bfb\u5230"
                                    : enabled != 0 ? "\u5df2\u5f00\u542f"
                                    : status.unavailable.contains(category) ? "\u6682\u4e0d\u80fd\u4fdd\u5b58"
                                    : "\u672a\u5f00\u542f";
                            long statusSize = tm5.d(13);
                            long statusLineHeight = tm5.d(20);
                            // fontWeight is reassigned only after the title is drawn with FontWeights.SEMI_BOLD.
                            // Moving this line up would change the title weight of disabled rows
                            // too.
                            if (enabled == 0) {
                                fontWeight = FontWeights.NORMAL;
                            }
                            xd9.b(statusText, null, enabled != 0 ? Palette.accent : Palette.textSecondary, statusSize,
                                    fontWeight, null, 0L, null, statusLineHeight, 0, false, 0, 0, null, null, composer,
                                    24576, 48, 260010);
                            composer.q(true);
                            if (enabled != 0) {
                                composer.f0(-1782799451);
                                // The manage button is enabled only when flag is false, and its
                                // RecordManageLambda is keyed on onManage and the category
                                // ordinal.
                                boolean buttonEnabled = !flag;
                                Modifier buttonSize = SizeModifiers.heightIn(rowBase, 48.0F, 0.0F, 2);
                                boolean keysChanged = composer.g(onManage) | composer.e(category.ordinal());
                                Object remembered = composer.T();
                                if (keysChanged || remembered == empty) {
                                    remembered = new RecordManageLambda(28, onManage, category);
                                    composer.o0(remembered);
                                }
                                y26.f((lx2) remembered, buttonSize, buttonEnabled, null, null, null, null,
                                        ManageButtonContent.label, composer, 805306416, 504);
                            } else {
                                composer.f0(-1818262738);
                            }
                            composer.q(false);
                            composer.q(true);
                            // The divider comes after the row here, unlike the other lists in this
                            // class that put it before. With three rows, dividers follow rows 0
                            // and 1 only.
                            if (position < rows.size() - 1) {
                                composer.f0(1633989967);
                                u4c.a(pac.p(rowBase, 62.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, t31.b(0.6F, Palette.divider),
                                        composer, 390, 2);
                            } else {
                                composer.f0(-921601774);
                            }
                            composer.q(false);
                            position = nextPosition;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor with the variant last. The four general constructors store the same five
     * fields and differ only in where flag sits among the parameters.
     */
    public ComposeScreenLambda3(Object first, Object second, Object third, boolean flag, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Same fields as the other constructors, with flag taken third, between second and third.
     */
    public ComposeScreenLambda3(Object first, Object second, boolean flag, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Same fields again, with flag taken second, right after first.
     */
    public ComposeScreenLambda3(Object first, boolean flag, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields again, with flag taken first, ahead of all three slots.
     */
    public ComposeScreenLambda3(boolean flag, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
