/*
 * Packs many small Compose content lambdas into one class: kind selects a branch of n, and first
 * and second hold that branch's two captured values, cast to whatever types the branch expects.
 * Each call receives a Composer as obj and change flags as a Number in obj2. Many branches forward
 * the captures, the composer and a BitOps.spreadBits constant to another composable. Others emit
 * content inline, and the layout branches (0, 2, 8, 14, 20) follow one sequence: build a measure
 * policy and modifier, read the composer's hash and composition context, call i0, pass the node
 * factory to composer.l or call r0, then set the node's locals before emitting children. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SectionTitleLambda implements by2 {
    /**
     * Branch selector for n; values 0 to 21 pick their own case, and any other value falls to the
     * default branch, which renders WatchUiKt.MetricCard.
     */
    public final int kind;
    /**
     * First captured value; it must have the runtime type the selected branch casts it to, or n
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast like first, except that kind 12 hands it to the first capture's
     * g to obtain the displayed text.
     */
    public final Object second;

    /**
     * Takes the selector first; the other constructor takes it as its last argument.
     */
    public SectionTitleLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.first;
                by2 content = (by2) this.second;
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Gate shared by every layout and text branch: bit 0 of changed, and whether its
                // low two bits differ from 2, are passed to composer.W. For changed = 2 the second
                // argument is false, and for 0, 1 or 3 it is true. When W returns false, only
                // composer.Z runs.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.T();
                    // A HistoryKey over mutableState is built only while the slot read back equals
                    // SharedCacheHolder.sharedCache. After o0 stores it, later passes reuse the same
                    // instance.
                    if (remembered == SharedCacheHolder.sharedCache) {
                        remembered = new HistoryKey(6, mutableState);
                        composer.o0(remembered);
                    }
                    // The remembered HistoryKey is cast to nx2 and given to lac.b together with
                    // the empty ModifierCompanion.INSTANCE.
                    Modifier modifierB = lac.b(ModifierCompanion.INSTANCE, (nx2) remembered);
                    MeasurePolicy measurePolicyC = ColumnScope2.c(AlignmentCompanion.c, false);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its upper
                    // and lower halves, and that int is stored through ComposeLocals.h.
                    int iHashCode = Long.hashCode(composer.T);
                    zl6 compositionContextM = composer.m();
                    Modifier modifierE = ComposeUtils.e(composer, modifierB);
                    NodeConstructor nodeApplier = ComposeNodeFactory.S;
                    composer.i0();
                    // When composer.S is true the ComposeNodeFactory.S constructor goes to
                    // composer.l, otherwise composer.r0 runs; both paths continue to the same
                    // setters below.
                    if (composer.S) {
                        composer.l(nodeApplier);
                    } else {
                        composer.r0();
                    }
                    // Setter order is measure policy, composition context, hash,
                    // ComposeNodeSetter.h, then the modifier; kinds 2 and 8 and the outer row of
                    // kind 14 repeat it exactly.
                    ComposeNodeSetter.i(ComposeLocals.g, composer, measurePolicyC);
                    ComposeNodeSetter.i(ComposeLocals.f, composer, compositionContextM);
                    ComposeNodeSetter.i(ComposeLocals.h, composer, Integer.valueOf(iHashCode));
                    ComposeNodeSetter.h(composer);
                    ComposeNodeSetter.i(ComposeLocals.e, composer, modifierE);
                    // No composer.q(true) follows in this branch, unlike kinds 2, 8, 14 and 20;
                    // the captured content and true go to JsonBuilder.u instead.
                    JsonBuilder.u(0, content, composer, true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            case 1:
                LifecycleEventType lifecycleEventType = (LifecycleEventType) this.first;
                Callback2 callback2 = (Callback2) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The unboxed flags are dropped and the constant spreadBits(49) is passed, as
                // kinds 11 and 21 also do.
                ProgressIndicator.b(lifecycleEventType, callback2, composer2, BitOps.spreadBits(49));
                return Unit.INSTANCE;
            case 2:
                SleepSegmentData sleepSegmentData = (SleepSegmentData) this.first;
                ReportStatus reportStatus = (ReportStatus) this.second;
                Composer composer3 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer3.W(changed2 & 1, (changed2 & 3) != 2)) {
                    // Column padded by Padding2.l with 20, with its children spaced by a uy
                    // arrangement built from 8 and placed by AlignmentCompanion.o.
                    Modifier modifier$default2 = Padding2.l(ModifierCompanion.INSTANCE, 20.0f);
                    uy arrangementSpec = new uy(8.0f, true, new cu(2));
                    MeasurePolicy measurePolicyS = ColumnPolicies.a(arrangementSpec, AlignmentCompanion.o, composer3, 6);
                    int iHashCode2 = Long.hashCode(composer3.T);
                    zl6 compositionContextM2 = composer3.m();
                    Modifier modifierE2 = ComposeUtils.e(composer3, modifier$default2);
                    NodeConstructor nodeApplier2 = ComposeNodeFactory.S;
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(nodeApplier2);
                    } else {
                        composer3.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, composer3, measurePolicyS);
                    ComposeNodeSetter.i(ComposeLocals.f, composer3, compositionContextM2);
                    ComposeNodeSetter.i(ComposeLocals.h, composer3, Integer.valueOf(iHashCode2));
                    ComposeNodeSetter.h(composer3);
                    ComposeNodeSetter.i(ComposeLocals.e, composer3, modifierE2);
                    // Children in order: segment field b via MessageText.K, c via
                    // CardComponents.showSubtitle, f via MessageText.E, then the status button.
                    MessageText.K(sleepSegmentData.b, null, composer3, 0, 2);
                    CardComponents.showSubtitle(48, 0, composer3, sleepSegmentData.c, true);
                    MessageText.E(sleepSegmentData.f, null, false, composer3, 0, 6);
                    // Status b chooses the button state: true gives ATTENTION and false gives
                    // NEUTRAL; the Boolean.valueOf box is unboxed straight back by the
                    // conditional.
                    ActionButton.h(reportStatus.a, Boolean.valueOf(reportStatus.b) ? ReportItemState.ATTENTION : ReportItemState.NEUTRAL, composer3, 0);
                    composer3.q(true);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            case 3:
                SleepSegmentData sleepSegmentData2 = (SleepSegmentData) this.first;
                Callback2 callback22 = (Callback2) this.second;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 3 to 7 only forward their two captures and the composer to one composable,
                // with spreadBits(1) as the flags.
                SleepRecordScreens.c(sleepSegmentData2, callback22, composer4, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 4:
                List list = (List) this.first;
                RecordCategory recordCategory = (RecordCategory) this.second;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                DailyReportUi.h(list, recordCategory, composer5, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 5:
                RecordEventSource eventSource = (RecordEventSource) this.first;
                String str = (String) this.second;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                RecordPageComponents.h(eventSource, str, composer6, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 6:
                HeartRecordItem heartRecordItem = (HeartRecordItem) this.first;
                Callback2 callback23 = (Callback2) this.second;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                HeartRateRecordScreens.b(heartRecordItem, callback23, composer7, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 7:
                ActionButtonState actionButtonState = (ActionButtonState) this.first;
                Callback2 callback24 = (Callback2) this.second;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                PhotoGuideScreensKt.g(actionButtonState, callback24, composer8, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 8:
                MeasureState measureState = (MeasureState) this.first;
                MeasureState measureState2 = (MeasureState) this.second;
                Composer composer9 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                if (composer9.W(changed8 & 1, (changed8 & 3) != 2)) {
                    // Row padded by Padding2.m with 10 and 8, arranged by Alignments.g and aligned
                    // by AlignmentCompanion.m; its single text is measureState2.a.
                    Modifier modifier$default3 = Padding2.m(ModifierCompanion.INSTANCE, 10.0f, 8.0f);
                    Alignment.Vertical biasAlignment2 = AlignmentCompanion.m;
                    MeasurePolicy composeStateA = RowPolicies.a(Alignments.g, biasAlignment2, composer9, 54);
                    int iHashCode3 = Long.hashCode(composer9.T);
                    zl6 compositionContextM3 = composer9.m();
                    Modifier modifierE3 = ComposeUtils.e(composer9, modifier$default3);
                    NodeConstructor nodeApplier3 = ComposeNodeFactory.S;
                    composer9.i0();
                    if (composer9.S) {
                        composer9.l(nodeApplier3);
                    } else {
                        composer9.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, composer9, composeStateA);
                    ComposeNodeSetter.i(ComposeLocals.f, composer9, compositionContextM3);
                    ComposeNodeSetter.i(ComposeLocals.h, composer9, Integer.valueOf(iHashCode3));
                    ComposeNodeSetter.h(composer9);
                    ComposeNodeSetter.i(ComposeLocals.e, composer9, modifierE3);
                    if (measureState == measureState2) {
                        int colorConstants = ColorConstants.h;
                    } else {
                        int colorDefaults2 = ColorDefaults2.h;
                    }
                    // Text colour is ColorConstants.c when the two captured states are the same
                    // object and ColorDefaults2.b otherwise; == compares references, so two
                    // distinct states that are equal still take the second colour.
                    Text.b(measureState2.a, null, measureState == measureState2 ? ColorConstants.c : ColorDefaults2.b, tm5.d(15), ColorDefault.h, null, 0L, null, tm5.d(23), 0, false, 0, 0, null, null, composer9, 1597440, 48, 260010);
                    composer9.q(true);
                } else {
                    composer9.Z();
                }
                return Unit.INSTANCE;
            case 9:
                String str2 = (String) this.first;
                Instant instant = (Instant) this.second;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 9 passes spreadBits(7) rather than 1, and it is the only forwarding branch
                // with that constant.
                HealthRecordContent.showTimestamp(str2, instant, composer10, BitOps.spreadBits(7));
                return Unit.INSTANCE;
            case 10:
                String str3 = (String) this.first;
                nx2 function1 = (nx2) this.second;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 10, 13, 15 to 18 and the default repeat the forwarding pattern of kinds 3
                // to 7.
                WatchModelPickerUi.WatchModelPicker(str3, function1, composer11, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 11:
                List list2 = (List) this.first;
                ComposableLambda10 composableLambda = (ComposableLambda10) this.second;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                ReportScreens2.renderItemList(list2, composableLambda, composer12, BitOps.spreadBits(49));
                return Unit.INSTANCE;
            case 12:
                nx2 function12 = (nx2) this.first;
                Composer composer13 = (Composer) obj;
                int changed12 = ((Number) obj2).intValue();
                if (composer13.W(changed12 & 1, (changed12 & 3) != 2)) {
                    // Only here is second used as data: function12.g(second) must yield a String
                    // or the cast throws. The text call passes kh9.b.o, and most other arguments
                    // are null, zero or false.
                    Text.b((String) function12.g(this.second), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, kh9.b.o, composer13, 0, 12582912, 131070);
                } else {
                    composer13.Z();
                }
                return Unit.INSTANCE;
            case 13:
                WatchReferenceConditions watchReferenceConditions = (WatchReferenceConditions) this.first;
                ConnectionState connectionState = (ConnectionState) this.second;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                RecordComposables.e(watchReferenceConditions, connectionState, composer14, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 14:
                ReminderSetting reminderSetting = (ReminderSetting) this.first;
                String str4 = (String) this.second;
                Composer composer15 = (Composer) obj;
                int changed14 = ((Number) obj2).intValue();
                if (composer15.W(changed14 & 1, (changed14 & 3) != 2)) {
                    Modifier modifier$default4 = Padding2.m(ModifierCompanion.INSTANCE, 8.0f, 10.0f);
                    Alignment.Vertical biasAlignment3 = AlignmentCompanion.m;
                    MeasurePolicy composeStateA2 = RowPolicies.a(new uy(10.0f, true, new cu(2)), biasAlignment3, composer15, 54);
                    int iHashCode4 = Long.hashCode(composer15.T);
                    zl6 compositionContextM4 = composer15.m();
                    Modifier modifierE4 = ComposeUtils.e(composer15, modifier$default4);
                    NodeConstructor nodeApplier4 = ComposeNodeFactory.S;
                    composer15.i0();
                    if (composer15.S) {
                        composer15.l(nodeApplier4);
                    } else {
                        composer15.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, composer15, composeStateA2);
                    ComposeNodeSetter.i(ComposeLocals.f, composer15, compositionContextM4);
                    ComposeNodeSetter.i(ComposeLocals.h, composer15, Integer.valueOf(iHashCode4));
                    ComposeNodeSetter.h(composer15);
                    ComposeNodeSetter.i(ComposeLocals.e, composer15, modifierE4);
                    // True only for HEART_ALARM, BLOOD_OXYGEN_ALARM, AUTO_BLOOD_OXYGEN and
                    // DISCONNECT. These take icon colour j and the box background from
                    // ColorFactory constants, while all other settings use ColorDefaults2.d and
                    // WatchUiKt.a.
                    boolean contains = iz.N(new ReminderSetting[]{ReminderSetting.HEART_ALARM, ReminderSetting.BLOOD_OXYGEN_ALARM, ReminderSetting.AUTO_BLOOD_OXYGEN, ReminderSetting.DISCONNECT}).contains(reminderSetting);
                    // j is the tint used by whichever icon arm runs below.
                    long j = contains ? ColorFactory.longToHighBits(4293164425L) : ColorDefaults2.d;
                    Modifier modifier$default5 = Objects2.f(SizeModifiers.p(ModifierCompanion.INSTANCE, 42.0f), contains ? ColorFactory.longToHighBits(4294962158L) : WatchUiKt.a, DimensionsUtil.a);
                    MeasurePolicy measurePolicyC2 = ColumnScope2.c(AlignmentCompanion.g, false);
                    int iHashCode5 = Long.hashCode(composer15.T);
                    zl6 compositionContextM5 = composer15.m();
                    Modifier modifierE5 = ComposeUtils.e(composer15, modifier$default5);
                    composer15.i0();
                    if (composer15.S) {
                        composer15.l(nodeApplier4);
                    } else {
                        composer15.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, composer15, measurePolicyC2);
                    ComposeNodeSetter.i(ComposeLocals.f, composer15, compositionContextM5);
                    CollectionsUtil.s(iHashCode5, composer15, ComposeLocals.h, composer15);
                    ComposeNodeSetter.i(ComposeLocals.e, composer15, modifierE5);
                    // Icon by ordinal: 3 and 8 draw BackgroundIcons.showWithBackground, 7 draws
                    // the temperature drawable tinted with j through a BlendModeColorFilter2 built
                    // with 5, and any other ordinal takes an IconType2 via WatchUiKt.d.
                    int ordinal = reminderSetting.ordinal();
                    if (ordinal == 3) {
                        // Each arm calls f0 with its own constant and ends with q(false); ordinals
                        // 3 and 8 share constant 562720619 and emit identical content.
                        composer15.f0(562720619);
                        BackgroundIcons.showWithBackground(SizeModifiers.p(ModifierCompanion.INSTANCE, 23.0f), j, composer15, 6);
                        composer15.q(false);
                    } else if (ordinal != 7) {
                        if (ordinal != 8) {
                            composer15.f0(562730193);
                            int ordinal2 = reminderSetting.ordinal();
                            // Mapping: 0 WATCH, 1 HEART, 4 MOON, 5 LINK, 6 ACTIVITY, else
                            // PRESSURE. Since 3, 7 and 8 never reach here, PRESSURE covers ordinal
                            // 2 and any ordinal from 9 up.
                            WatchUiKt.d(ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 4 ? ordinal2 != 5 ? ordinal2 != 6 ? IconType2.PRESSURE : IconType2.ACTIVITY : IconType2.LINK : IconType2.MOON : IconType2.HEART : IconType2.WATCH, SizeModifiers.p(ModifierCompanion.INSTANCE, 23.0f), j, 0.0f, composer15, 48, 8);
                            composer15.q(false);
                        } else {
                            composer15.f0(562720619);
                            BackgroundIcons.showWithBackground(SizeModifiers.p(ModifierCompanion.INSTANCE, 23.0f), j, composer15, 6);
                            composer15.q(false);
                        }
                    } else {
                        composer15.f0(562723874);
                        // Ordinal 7 sizes its drawable at 27, while the other arms use 23.
                        ImageBox.a(ImageResource.h(R.drawable.watch_measurement_temperature_v2, composer15, 0), null, SizeModifiers.p(ModifierCompanion.INSTANCE, 27.0f), null, null, 0.0f, new BlendModeColorFilter2(j, 5), composer15, 440, 56);
                        composer15.q(false);
                    }
                    // The text column's modifier is a LayoutWeightElement made with 1.0f, so it
                    // takes the row width left after the 42 icon box and the 14 trailing arrow.
                    LayoutWeightElement modifierE6 = CollectionsUtil.e(composer15, true, 1.0f, true);
                    MeasurePolicy measurePolicyS2 = ColumnPolicies.a(new uy(3.0f, true, new cu(2)), AlignmentCompanion.o, composer15, 6);
                    int iHashCode6 = Long.hashCode(composer15.T);
                    zl6 compositionContextM6 = composer15.m();
                    Modifier modifierE7 = ComposeUtils.e(composer15, modifierE6);
                    composer15.i0();
                    if (composer15.S) {
                        composer15.l(nodeApplier4);
                    } else {
                        composer15.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, composer15, measurePolicyS2);
                    ComposeNodeSetter.i(ComposeLocals.f, composer15, compositionContextM6);
                    CollectionsUtil.s(iHashCode6, composer15, ComposeLocals.h, composer15);
                    ComposeNodeSetter.i(ComposeLocals.e, composer15, modifierE7);
                    // Title comes from WatchSettingsUi.q for the setting at size 16, followed by
                    // the captured str4 at size 12 in ColorDefaults2.c.
                    Text.b(WatchSettingsUi.q(reminderSetting), null, ColorDefaults2.b, tm5.d(16), ColorDefault.i, null, 0L, null, tm5.d(24), 0, false, 0, 0, null, null, composer15, 1597824, 48, 260010);
                    Text.b(str4, null, ColorDefaults2.c, tm5.d(12), null, null, 0L, null, tm5.d(20), 0, false, 0, 0, null, null, composer15, 24960, 48, 260074);
                    composer15.q(true);
                    Modifier modifier$default = SizeModifiers.p(ModifierCompanion.INSTANCE, 14.0f);
                    WatchUiKt.d(IconType2.NEXT, modifier$default, 0L, 0.0f, composer15, 54, 12);
                    composer15.q(true);
                } else {
                    composer15.Z();
                }
                return Unit.INSTANCE;
            case 15:
                Set set = (Set) this.first;
                nx2 function13 = (nx2) this.second;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                WatchSettingsUi.l(set, function13, composer16, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 16:
                ora colorScheme = (ora) this.first;
                Modifier modifier4 = (Modifier) this.second;
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                MessageText.e(colorScheme, modifier4, composer17, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 17:
                SourceSelection sourceSelection = (SourceSelection) this.first;
                ZoneId zoneId = (ZoneId) this.second;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                ConflictContent.a(sourceSelection, zoneId, composer18, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 18:
                WatchSleepNight watchSleepNight = (WatchSleepNight) this.first;
                ZoneId zoneId2 = (ZoneId) this.second;
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                SleepScreenKt.f(watchSleepNight, zoneId2, composer19, BitOps.spreadBits(1));
                return Unit.INSTANCE;
            case 19:
                Pair2 pair = (Pair2) this.first;
                String str5 = (String) this.second;
                Composer composer20 = (Composer) obj;
                int changed19 = ((Number) obj2).intValue();
                if (composer20.W(changed19 & 1, (changed19 & 3) != 2)) {
                    Modifier modifier$default6 = Padding2.m(ModifierCompanion.INSTANCE, 12.0f, 6.0f);
                    long textSize = tm5.d(13);
                    long lineHeight = tm5.d(21);
                    // Only pair.second is read, cast to ColorConstants, for the text colour;
                    // pair.first plays no part in this branch.
                    Text.b(str5, modifier$default6, ((ColorConstants) pair.second).value, textSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer20, 24624, 48, 260072);
                } else {
                    composer20.Z();
                }
                return Unit.INSTANCE;
            case 20:
                ArrayList list3 = (ArrayList) this.first;
                nx2 function14 = (nx2) this.second;
                Composer composer21 = (Composer) obj;
                int changed20 = ((Number) obj2).intValue();
                if (composer21.W(changed20 & 1, (changed20 & 3) != 2)) {
                    // Column arranged by Alignments.e with the plain ModifierCompanion.INSTANCE;
                    // it holds one clickable row per MetricRow.
                    MeasurePolicy measurePolicyS3 = ColumnPolicies.a(Alignments.e, AlignmentCompanion.o, composer21, 0);
                    int iHashCode7 = Long.hashCode(composer21.T);
                    zl6 compositionContextM7 = composer21.m();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierE8 = ComposeUtils.e(composer21, modifierCompanion);
                    NodeConstructor nodeApplier5 = ComposeNodeFactory.S;
                    composer21.i0();
                    if (composer21.S) {
                        composer21.l(nodeApplier5);
                    } else {
                        composer21.r0();
                    }
                    ComposeNodeSetter.i(ComposeLocals.g, composer21, measurePolicyS3);
                    ComposeNodeSetter.i(ComposeLocals.f, composer21, compositionContextM7);
                    ComposeNodeSetter.i(ComposeLocals.h, composer21, Integer.valueOf(iHashCode7));
                    ComposeNodeSetter.h(composer21);
                    // CollectionsUtil.c receives the modifier, the ComposeLocals.e key, a group
                    // constant and the list, and returns the loop bound. That size is read once,
                    // so list3 must not shrink while rows are emitted, or get throws.
                    int size = CollectionsUtil.c(composer21, modifierE8, ComposeLocals.e, 1350971142, list3);
                    int i6 = 0;
                    int i7 = 0;
                    // i7 indexes the list and i6 counts rows. They move in step, and the i6 < 0
                    // check only trips after int overflow, where CollectionErrors.u runs and throw
                    // null raises a NullPointerException.
                    while (i7 < size) {
                        Object obj3 = list3.get(i7);
                        i7++;
                        int i8 = i6 + 1;
                        if (i6 < 0) {
                            CollectionErrors.u();
                            throw null;
                        }
                        MetricRow metricRow = (MetricRow) obj3;
                        int ordinal3 = metricRow.c.ordinal();
                        // Colours come from the row's c ordinal: 0 uses ColorDefaults2.d with a
                        // ColorFactory colour, 2 or 3 use HealthArchiveUi.a and b, and any other
                        // uses HealthArchiveUi.c and d. first becomes jValue2 and second becomes
                        // jValue3.
                        Pair2 pair2 = ordinal3 != 0 ? (ordinal3 == 2 || ordinal3 == 3) ? new Pair2(new ColorConstants(HealthArchiveUi.a), new ColorConstants(HealthArchiveUi.b)) : new Pair2(new ColorConstants(HealthArchiveUi.c), new ColorConstants(HealthArchiveUi.d)) : new Pair2(new ColorConstants(ColorDefaults2.d), new ColorConstants(ColorFactory.longToHighBits(4293261040L)));
                        long jValue2 = ((ColorConstants) pair2.first).value;
                        long jValue3 = ((ColorConstants) pair2.second).value;
                        long containerColor = ColorConstants.c;
                        Modifier modifierJ = SizeModifiers.j(SizeModifiers.f(modifierCompanion, 1.0f), 64.0f, 0.0f, 2);
                        // The callback is rebuilt when either composer.g call returns true or the
                        // slot holds SharedCacheHolder.sharedCache; the non-short-circuit | makes
                        // both g calls run every time.
                        boolean zW = composer21.g(function14) | composer21.g(metricRow);
                        Object remembered2 = composer21.T();
                        if (zW || remembered2 == SharedCacheHolder.sharedCache) {
                            // Callback4 with kind 29 captures the handler and this row, and o0
                            // stores the new instance.
                            remembered2 = new Callback4(29, function14, metricRow);
                            composer21.o0(remembered2);
                        }
                        // ProgressSegmentLambda takes the second colour before the first: jValue3,
                        // then jValue2.
                        JsonObjectGetter.c((Callback2) remembered2, modifierJ, false, null, containerColor, 0L, 0.0f, null, null, ComposableLambdas.d(1064360478, new ProgressSegmentLambda(metricRow, jValue3, jValue2), composer21), composer21, 24624, 1004);
                        // A divider follows every row but the last: with 3 rows, i6 = 0 and 1 draw
                        // one and i6 = 2 does not. Each arm calls f0 with its own constant, and
                        // both end in the q(false) below.
                        if (i6 < list3.size() - 1) {
                            composer21.f0(254959944);
                            // The divider is inset 66 at the start via Padding2.p and uses
                            // ColorDefaults2.f copied with 0.6f.
                            Divider2.a(Padding2.p(modifierCompanion, 66.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorConstants.copy(0.6f, ColorDefaults2.f), composer21, 390, 2);
                        } else {
                            composer21.f0(-707664007);
                        }
                        composer21.q(false);
                        i6 = i8;
                    }
                    composer21.q(false);
                    composer21.q(true);
                } else {
                    composer21.Z();
                }
                return Unit.INSTANCE;
            case 21:
                WatchSyncSummary watchSyncSummary = (WatchSyncSummary) this.first;
                Modifier modifier5 = (Modifier) this.second;
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                HealthArchiveUi.a(watchSyncSummary, modifier5, composer22, BitOps.spreadBits(49));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 21 lands here; first must be a Modifier and second a
                // WatchProductPresentation.
                Modifier modifier6 = (Modifier) this.first;
                WatchProductPresentation watchProductPresentation = (WatchProductPresentation) this.second;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                WatchUiKt.MetricCard(modifier6, watchProductPresentation, composer23, BitOps.spreadBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind comes from the last argument here, and first and second come from the first two.
     */
    public SectionTitleLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }
}
