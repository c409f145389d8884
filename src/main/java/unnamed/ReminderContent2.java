/*
 * Content lambda for a Compose screen with two variants fixed by the constructor used. Variant 0
 * renders a watch reminder editor from a WatchReminderDraft, a ReadState of overrides and a
 * RedactedRecord of stored values. Variant 1 renders a summary card for an ArchiveSummary with two
 * buttons. In both, d renders only when the composer's W returns true and otherwise calls Z. Each
 * callback object is built anew and passed to o0 only when i or g report a changed input or T
 * returns the SharedCacheHolder sentinel; otherwise the object from T is reused.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * ReminderContent2
 *
 * Composable content with two variants:
 *  - Variant 0: reminder editor with the enable/limit selector, threshold input fields,
 *    bedtime day selection and hint texts depending on the alert type
 *  - Variant 1: summary of the last saved segment with buttons to view the records
 */
public final class ReminderContent2 implements cy2 {

    /**
     * state, data and extra are typed Object so one class can carry either variant's inputs; d
     * casts them according to variant, so a mismatched cast would fail at render time.
     */
    public final Object state;
    public final nx2 onChange;
    public final Object data;
    public final Object extra;
    /**
     * Set to 0 by the editor constructor and 1 by the summary constructor; d treats every value
     * other than 0 as the summary.
     */
    public final int variant;

    public ReminderContent2(WatchReminderDraft state,
                            nx2 onChange,
                            ReadState data,
                            RedactedRecord extra) {
        this.variant = 0;
        this.state = state;
        this.onChange = onChange;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Argument order differs from the editor constructor, with onChange last; data and extra later
     * feed the view-records callback.
     */
    public ReminderContent2(ArchiveSummary state,
                            BinaryOperation data,
                            ReportCard extra,
                            nx2 onChange) {
        this.variant = 1;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                // Variant 0: Full reminder editor UI
                int intFlags = ((Integer) flags).intValue();
                int finalFlags = intFlags;

                // Bits 0x11 equal to 16 mean false: flags 16 gives false, while flags 17 or 0 give
                // true; W also receives the low bit.
                boolean shouldRender = (intFlags & 0x11) != 16;
                boolean currentlyRendering = ((Composer) composer).W(finalFlags & 1, shouldRender);

                if (currentlyRendering) {
                    DefaultsHolder4 defaults = DefaultsHolder4.DEFAULT_VALUE;
                    uy spacedAlignment = new uy(14.0f, true, new cu(2));
                    MeasurePolicy measurePolicy =
                            Layout2.a(spacedAlignment, Alignments.VERTICAL_TOP, (Composer) composer, 6);

                    int compositionKey1 =
                            Long.hashCode(((Composer) composer).T);
                    ComposeScopeState scopeState = ((Composer) composer).m();

                    Modifier modifier = ComposeRememberHelper.e(
                            (Composer) composer, EmptyModifier.INSTANCE);

                    defaults.getClass();
                    ((Composer) composer).i0();

                    if (((Composer) composer).S) {
                        ((Composer) composer).l(ComposeCompositionKey.S);
                    } else {
                        ((Composer) composer).r0();
                    }

                    // Set up layout and modifiers
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29,
                            (Composer) composer, measurePolicy);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28,
                            (Composer) composer, scopeState);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter,
                            (Composer) composer, Integer.valueOf(compositionKey1));
                    ComposeNodeSetter.h((Composer) composer);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, (Composer) composer, modifier);

                    // Load current draft from state
                    AlertType type = ((WatchReminderDraft) this.state).mode;
                    Boolean enabled = ((WatchReminderDraft) this.state).enabled;

                    // Render toggle and limit UI based on alert type
                    if (type == AlertType.ANTI_LOST) {
                        ((Composer) composer).f0(-1824145766);

                        WatchSettingsUi.f(54, 0,
                                (Composer) composer, "", true);

                        // Four options map the integer limits 0 through 3 to labels; the current
                        // choice is the draft's boxed limit.
                        List pairs = MembershipOrderUiKt.listOf(
                                new Pair2(Integer.valueOf(0), ""),
                                new Pair2(Integer.valueOf(1), ""),
                                new Pair2(Integer.valueOf(2), ""),
                                new Pair2(Integer.valueOf(3), ""));

                        Integer limit = ((WatchReminderDraft) this.state).limit;

                        // The limit callback uses StateUpdater5 mode 0 and the enabled callback
                        // mode 1, so the two selectors get distinct updater modes over the same
                        // draft and onChange.
                        boolean stateChanged = ((Composer) composer).i(this.state) |
                                ((Composer) composer).g(this.onChange);
                        Object callback = ((Composer) composer).T();
                        Object EMPTY = SharedCacheHolder.sharedCache;

                        if (stateChanged || callback == EMPTY) {
                            callback = new StateUpdater5((WatchReminderDraft) this.state, this.onChange, 0);
                            ((Composer) composer).o0(callback);
                        }

                        nx2 onChange = (nx2) callback;
                        WatchSettingsUi.a(limit, pairs, onChange, (Composer) composer, 48);
                        ((Composer) composer).q(false);
                    } else {
                        ((Composer) composer).f0(-1823870300);
                        WatchSettingsUi.f(48, 0,
                                (Composer) composer, ArrayUtils.N(
                                        new AlertType[]{AlertType.AUTO_TEMPERATURE,
                                                AlertType.AUTO_BLOOD_OXYGEN}).contains(type) ? "" : "", true);

                        // Two options, TRUE first then FALSE, bound to the draft's boxed enabled
                        // value.
                        List booleanPairs = MembershipOrderUiKt.listOf(
                                new Pair2(Boolean.TRUE, ""),
                                new Pair2(Boolean.FALSE, ""));

                        boolean stateChanged = ((Composer) composer).i(this.state) |
                                ((Composer) composer).g(this.onChange);
                        Object callback = ((Composer) composer).T();
                        Object EMPTY = SharedCacheHolder.sharedCache;

                        if (stateChanged || callback == EMPTY) {
                            callback = new StateUpdater5((WatchReminderDraft) this.state, this.onChange, 1);
                            ((Composer) composer).o0(callback);
                        }

                        nx2 onEnabledChange = (nx2) callback;
                        WatchSettingsUi.a(enabled, booleanPairs, onEnabledChange, (Composer) composer, 48);
                        ((Composer) composer).q(false);
                    }

                    // Render threshold input fields
                    ((Composer) composer).f0(-197368119);

                    // One input row per rule that WatchConfigUtils.j returns for the alert type;
                    // an empty list renders no rows.
                    for (ThresholdRule rule : (List<ThresholdRule>) WatchConfigUtils.j(type)) {
                        Map extrasMap = ((WatchReminderDraft) this.state).extras;
                        ThresholdKey key = rule.key;
                        ValueRange range = rule.range;
                        // A missing draft entry is shown as an empty field rather than null.
                        String draftValue = (String) extrasMap.get(key);
                        if (draftValue == null) draftValue = "";

                        // The displayed value prefers the ReadState override for this key before
                        // any stored record value is considered.
                        String stateValue = (String) ((ReadState) this.data).overrides.get(key);
                        if (stateValue == null) {
                            // Fall back to the stored value only when a draft value is present
                            Object fallbackValue = ((Map) ((RedactedRecord) this.extra).tertiary).get(key);
                            // Example: draft "" with a stored value "37" leaves stateValue null,
                            // so the row shows text built from the range bounds instead.
                            if (draftValue.length() <= 0) fallbackValue = null;
                            stateValue = (String) fallbackValue;
                        }

                        // The rule joins the change check here because each row's handler captures
                        // its own rule, so rows do not share one handler.
                        boolean callbackNeedUpdate = ((Composer) composer).g(this.onChange)
                                | ((Composer) composer).i(this.state)
                                | ((Composer) composer).i(rule);
                        Object callback = ((Composer) composer).T();
                        Object EMPTY = SharedCacheHolder.sharedCache;

                        if (callbackNeedUpdate || callback == EMPTY) {
                            // StateActionHandler gets mode 16 and captures onChange, the draft and
                            // this row's rule.
                            callback = new StateActionHandler(
                                    this.onChange, (WatchReminderDraft) this.state, rule, 16);
                            ((Composer) composer).o0(callback);
                        }
                        nx2 onValueChange = (nx2) callback;

                        // Both bounds feed the supporting text and the fallback display text built
                        // by HashUtils.p.
                        int min = range.a;
                        int max = range.b;

                        String supportingText = min + "" + max;
                        String unitSuffix = rule.unit;
                        // When the rule has no unit, postText is empty and the label is passed
                        // through HashUtil.l with an empty suffix.
                        String postText = unitSuffix != null ? TextUtils3.B("", unitSuffix, "") : "";

                        Format.e(
                                draftValue, onValueChange, supportingText,
                                null, false, false,
                                0, 3, null, HashUtil.l(rule.label, postText),
                                null, null, null,
                                (Composer) composer,
                                12582912, 0, 32120);

                        // The style passed next switches between ActionTextDefaults.v and
                        // ActionTextDefaults.g depending on whether a real value was found.
                        String displayValue = stateValue != null
                                ? stateValue
                                : HashUtils.p(min, "", max, "");
                        Modifier textFieldModifier =
                                HealthRecordMapper.p(EmptyModifier.INSTANCE,
                                        4.0f, 0.0f, 0.0f, 0.0f, 14);

                        long labelColor = TextSizeHelper.packInt(13);
                        long textColor = TextSizeHelper.packInt(20);

                        ComposeStyles.StyledTextField(
                                displayValue, textFieldModifier,
                                stateValue != null ? ActionTextDefaults.v : ActionTextDefaults.g,
                                labelColor, null, null,
                                0L, null, textColor,
                                0, false, 0, 0,
                                null, null,
                                (Composer) composer,
                                24624, 48, 260072);
                    }

                    ((Composer) composer).q(false);

                    // Render bedtime-specific UI (days selection)
                    if (type == AlertType.BEDTIME) {
                        ((Composer) composer).f0(-1822352633);
                        // Only BEDTIME shows the day selector and its hint; other types open an
                        // empty group instead so the group count stays balanced.
                        WatchSettingsUi.f(54, 0,
                                (Composer) composer, "", true);

                        // The selected days come straight from the draft's set and are handed to
                        // the selector unchanged.
                        Set days = ((WatchReminderDraft) this.state).days;

                        boolean daysChanged = ((Composer) composer).g(this.onChange)
                                | ((Composer) composer).i(this.state);
                        Object daysCallback = ((Composer) composer).T();
                        Object EMPTY = SharedCacheHolder.sharedCache;

                        if (daysChanged || daysCallback == EMPTY) {
                            // This StateUpdater5 uses the two-argument constructor with no mode
                            // number, unlike the selector callbacks.
                            daysCallback = new StateUpdater5(
                                    this.onChange, (WatchReminderDraft) this.state);
                            ((Composer) composer).o0(daysCallback);
                        }
                        nx2 onDaysChange = (nx2) daysCallback;

                        WatchSettingsUi.l(days, onDaysChange, (Composer) composer, 0);
                        // Hint shown under the day selector, asking for at least one day when the
                        // reminder is on.
                        String bedtimeText = "按手表上的时间提醒；开启时请至少选一天。";
                        DeviceDetailScreen.E(bedtimeText, null, false, (Composer) composer, 6, 6);
                    } else {
                        ((Composer) composer).f0(-1832324217);
                    }

                    ((Composer) composer).q(false);

                    // Render the hint text for the alert type
                    String durationText;
                    // Hints are chosen by enum ordinal, so reordering AlertType constants changes
                    // which text each type gets: ordinal 0 gets the distance hint, 1 to 3 share
                    // the value hint, 4 the bedtime note, 5 the Bluetooth note, 6 the goal note,
                    // and any later ordinal the interval-in-minutes note.
                    switch (type.ordinal()) {
                        case 0:
                            durationText = "手表离手机太远时提醒你。";
                            break;
                        case 1:
                        case 2:
                        case 3:
                            durationText = "请填写你要使用的数值。";
                            break;
                        case 4:
                            durationText = "就寝提醒不等于睡眠检测。";
                            break;
                        case 5:
                            durationText = "只调整蓝牙断开时的手表提示。";
                            break;
                        case 6:
                            durationText = "使用手表已有目标，只调整达标提示。";
                            break;
                        default:
                            durationText = "间隔以分钟计。";
                            break;
                    }
                    DeviceDetailScreen.E(durationText, null, false, (Composer) composer, 0, 6);

                    // Render a note when the reminder is disabled but has threshold fields
                    if (Objects2.nullSafeEquals(enabled, Boolean.FALSE) &&
                            !WatchConfigUtils.j(type).isEmpty()) {
                        ((Composer) composer).f0(-197321637);
                        // Shown only when enabled equals FALSE and the type has at least one
                        // threshold rule; otherwise an empty group keeps the structure the same.
                        String disabledText = "关闭时，填写的数值也会一起保存到手表。";
                        DeviceDetailScreen.E(disabledText, null, false, (Composer) composer, 6, 6);
                    } else {
                        ((Composer) composer).f0(-1832324217);
                    }

                    ((Composer) composer).q(false);
                    ((Composer) composer).q(true);
                } else {
                    ((Composer) composer).Z();
                }

                // Both variants return Unit, whether they rendered or skipped.
                return Unit.INSTANCE;
            }

            // Any variant other than 0 lands here and renders the summary card.
            default: {
                // Variant 1: Summary card with action buttons
                int intFlags = ((Integer) flags).intValue();
                int finalFlags = intFlags;

                // Same flag test as the editor: flags 16 skips rendering and calls Z.
                boolean shouldRender = (intFlags & 0x11) != 16;
                boolean currentlyRendering = ((Composer) composer).W(finalFlags & 1, shouldRender);

                if (currentlyRendering) {
                    String summaryText = "最近保存的一段";
                    DeviceDetailScreen.K(summaryText, null, (Composer) composer, 6, 2);

                    EmptyModifier spacerModifier = EmptyModifier.INSTANCE;
                    ComposableHelpersKt.c((Composer) composer,
                            AnimationSpecs2.h(spacerModifier, 10.0f));

                    // The headline is field a of the summary passed through TextUtils3.j.
                    HealthReportUiKt.c(0, 2, (Composer) composer,
                            TextUtils3.j(((ArchiveSummary) this.state).a, "", ""), false);
                    ComposableHelpersKt.c((Composer) composer,
                            AnimationSpecs2.h(spacerModifier, 12.0f));

                    String confirmationText = "采集时间待确认";
                    StepGoalUi.h(confirmationText, ReportItemState.NEUTRAL,
                            (Composer) composer, 54);

                    // Render completeness indicator if available
                    if (((ArchiveSummary) this.state).c) {
                        // The completeness block appears only when the summary's flag c is true,
                        // after a 10-unit spacer.
                        StringUtil.u((Composer) composer,
                                -204922274, spacerModifier, 10.0f, (Composer) composer);
                        MembershipScreens.c((ArchiveSummary) this.state, (Composer) composer, 0);
                    } else {
                        ((Composer) composer).f0(-207970442);
                    }

                    ((Composer) composer).q(false);

                    // Render summary text
                    DeviceDetailScreen.E("".concat(((ArchiveSummary) this.state).d),
                            HealthRecordMapper.p(spacerModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                            false, (Composer) composer, 48, 4);

                    // Spacers between blocks use AnimationSpecs2.h on the empty modifier with
                    // sizes 10, 12, 20 and 8.
                    ComposableHelpersKt.c((Composer) composer,
                            AnimationSpecs2.h(spacerModifier, 20.0f));

                    // View records button
                    boolean viewChanged = ((Composer) composer).g(this.data)
                            | ((Composer) composer).i(this.extra);
                    // The view-records callback depends on data and extra, not onChange;
                    // ModeDispatcher gets mode 5 and both captured inputs.
                    Object callback = ((Composer) composer).T();
                    Object EMPTY = SharedCacheHolder.sharedCache;

                    if (viewChanged || callback == EMPTY) {
                        callback = new ModeDispatcher(
                                (BinaryOperation) this.data, (ReportCard) this.extra, 5);
                        ((Composer) composer).o0(callback);
                    }
                    lx2 onViewRecords = (lx2) callback;

                    DeviceDetailScreen.D("查看这段记录",
                            false, false, onViewRecords, (Composer) composer, 6, 6);

                    ComposableHelpersKt.c((Composer) composer,
                            AnimationSpecs2.h(spacerModifier, 8.0f));

                    // View all records button
                    boolean summaryChanged = ((Composer) composer).g(this.onChange);
                    // callback is reused for the second button, and the EMPTY sentinel from the
                    // first lookup is compared again.
                    callback = ((Composer) composer).T();

                    if (summaryChanged || callback == EMPTY) {
                        // ActionDispatcher with code 18 captures only onChange, so only a change
                        // in onChange or the sentinel rebuilds it.
                        callback = new ActionDispatcher(18, this.onChange);
                        ((Composer) composer).o0(callback);
                    }
                    lx2 onViewAllRecords = (lx2) callback;

                    // Unlike the first button, this call passes true as its third argument.
                    DeviceDetailScreen.D("查看全部记录",
                            false, true, onViewAllRecords, (Composer) composer, 390, 2);
                } else {
                    ((Composer) composer).Z();
                }

                // Returns Unit whether or not the summary was rendered.
                return Unit.INSTANCE;
            }
        }
    }
}
