/*
 * One callback class shared by many composable call sites. tag selects which composable invoke
 * calls, and the three Object slots plus flags hold that call's arguments. Each constructor fixes
 * how its inputs land in arg0, arg1 and arg2, either with its own tag (14, 1, 4 or 16) or with a
 * tag passed in. invoke reads the slots, casts them to the types the chosen case expects, and
 * calls the target with the composer from its first argument. A tag must be paired with slot
 * contents of matching types, or those casts throw ClassCastException.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

public final class SwitchingLambda2 implements BinaryOperation {
    /**
     * Chooses the switch case in invoke; any value outside 0 to 20 falls to the default case.
     */
    public final int tag;
    public final Object arg0;
    /**
     * Usually folded into the changed flags passed on. For tags 1, 4 and 16 it is instead
     * forwarded as an argument of its own.
     */
    public final int flags;
    public final Object arg1;
    public final Object arg2;

    /**
     * Tag 14 puts state in arg0, content in arg1 and the modifier in arg2, matching the casts of
     * case 14.
     */
    public SwitchingLambda2(HostState state, Modifier modifier, BinaryOperation content, int i) {
        this.tag = 14;
        this.arg0 = state;
        this.arg2 = modifier;
        this.arg1 = content;
        this.flags = i;
    }

    /**
     * Tag 1 puts the bubble in arg0, dp in arg1 and the modifier in arg2. The parameter i is not
     * stored, and flags comes from i2.
     */
    public SwitchingLambda2(HomeBubble bubble, Modifier modifier, Dp dp, int i, int i2) {
        this.tag = 1;
        this.arg0 = bubble;
        this.arg2 = modifier;
        this.arg1 = dp;
        this.flags = i2;
    }

    /**
     * Tag 4 makes i the flags and does not store i2. Case 4 forwards arg1 and arg2 without a cast.
     */
    public SwitchingLambda2(LazyItemProvider2 provider, Object obj, int i, Object other, int i2) {
        this.tag = 4;
        this.arg0 = provider;
        this.arg1 = obj;
        this.flags = i;
        this.arg2 = other;
    }

    /**
     * Constructor for cases whose second argument is a String: str lands in arg1 and obj in arg0.
     * For example, tag 21 with str "a" and obj "b" reaches the default case and calls
     * showTitleAndSubtitle("a", "b", ...).
     */
    public SwitchingLambda2(String str, Object obj, Object other, int i, int i2) {
        this.tag = i2;
        this.arg1 = str;
        this.arg0 = obj;
        this.arg2 = other;
        this.flags = i;
    }

    /**
     * Constructor for callers that pass a Modifier: it goes to arg2, obj to arg0 and the delegate
     * to arg1, with the tag taken from i2.
     */
    public SwitchingLambda2(Modifier modifier, Object obj, ActionDelegate2 actionDelegate2, int i, int i2) {
        this.tag = i2;
        this.arg2 = modifier;
        this.arg0 = obj;
        this.arg1 = actionDelegate2;
        this.flags = i;
    }

    /**
     * Fully positional form: first, second and third map straight to arg0, arg1 and arg2, with i
     * as flags and i2 as tag.
     */
    public SwitchingLambda2(int i, int i2, Object first, Object second, Object third) {
        this.tag = i2;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.flags = i;
    }

    /**
     * Tag 16 puts state in arg0, colorSet in arg1 and the modifier in arg2; i2 is not stored.
     */
    public SwitchingLambda2(TimeStateHolder state, Modifier modifier, ColorSet colorSet, int i, int i2) {
        this.tag = 16;
        this.arg0 = state;
        this.arg2 = modifier;
        this.arg1 = colorSet;
        this.flags = i;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is the Composer. The second must be an Integer: each case checks it
        // by unboxing or calling getClass and then ignores it, so null or any other type throws.
        int tag = this.tag;
        int flags = this.flags;
        Object third = this.arg2;
        Object second = this.arg1;
        Unit unit = Unit.INSTANCE;
        Object first = this.arg0;
        // Most cases pass BitOps.updateChangedFlags(flags | 1), so flags 6 becomes 7 before the
        // call. Cases 1, 4 and 16 pass a fixed value instead and give flags to the target
        // separately.
        switch (tag) {
            case 0:
                Composer composer = (Composer) composerArg;
                int updateChangedFlags = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                OverlayRenderer.render((List) first, (String) second, (Modifier) third, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Uses the fixed value 49 and passes this.flags as the last argument of
                // MessageBubble.
                int updateChangedFlags2 = BitOps.updateChangedFlags(49);
                ((Integer) changedArg).getClass();
                HomeComponentsKt.MessageBubble((HomeBubble) first, (Modifier) third, (Dp) second, composer2, updateChangedFlags2, this.flags);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int updateChangedFlags3 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).intValue();
                SettingsUiHelpers.SyncStatusMessage((FineSettingsState) first, (Supplier) second, (Supplier) third, composer3, updateChangedFlags3);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int updateChangedFlags4 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                ShareInviteHelper.ShareInviteScreen((ShareViewModel) first, (String) second, (Supplier) third, composer4, updateChangedFlags4);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int updateChangedFlags5 = BitOps.updateChangedFlags(1);
                ((Integer) changedArg).getClass();
                // arg1 and arg2 are forwarded uncast, together with flags, so this case accepts
                // any object types in those slots.
                CameraPreviewEffect.render((LazyItemProvider2) first, this.arg1, this.flags, this.arg2, composer5, updateChangedFlags5);
                return unit;
            case 5:
                // Reads the fields directly rather than the locals; the values are the same.
                ObservableMapStore observableMapStore = (ObservableMapStore) this.arg0;
                Object key = this.arg1;
                ComposableLambda10 composableLambda10 = (ComposableLambda10) this.arg2;
                Composer composer6 = (Composer) composerArg;
                int updateChangedFlags6 = BitOps.updateChangedFlags(this.flags | 1);
                ((Integer) changedArg).getClass();
                // The store in arg0 is the receiver, taking the key from arg1 and the content
                // lambda from arg2.
                observableMapStore.provide(key, composableLambda10, composer6, updateChangedFlags6);
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int updateChangedFlags7 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).intValue();
                // Cases 6 and 7 differ only in the type of arg1 and in which LifecycleEffects
                // function receives it.
                LifecycleEffects.effectForScope((LifecycleOwner) first, (DisposableEffectScope) second, (SuspendFunction) third, composer7, updateChangedFlags7);
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int updateChangedFlags8 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).intValue();
                LifecycleEffects.effectForOwner((LifecycleOwner) first, (LifecycleOwnerImpl) second, (SuspendFunction) third, composer8, updateChangedFlags8);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int updateChangedFlags9 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                // The argument order differs from slot order: the Modifier from arg2 comes first,
                // then arg0 and arg1.
                ChannelFactory.render((Modifier) third, (SuspendFunction) first, (Supplier) second, composer9, updateChangedFlags9);
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int updateChangedFlags10 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                PhotoDetailCards.renderObservationCard((EvaluationReport) first, (JsonObject) second, (ZoneId) third, composer10, updateChangedFlags10);
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int updateChangedFlags11 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                // Passes arg1 before arg0, so the String belongs in arg1 and the List in arg0.
                ReportComposables.SectionHeader((String) second, (List) first, (SuspendFunction) third, composer11, updateChangedFlags11);
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int updateChangedFlags12 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                ReportComposables.MetricItem((ReportChange) first, (UserTier) second, (SuspendFunction) third, composer12, updateChangedFlags12);
                return unit;
            case 12:
                BundleSavedStateStore bundleSavedStateStore = (BundleSavedStateStore) this.arg0;
                Object stateKey = this.arg1;
                ComposableLambda10 composableLambda102 = (ComposableLambda10) this.arg2;
                Composer composer13 = (Composer) composerArg;
                int updateChangedFlags13 = BitOps.updateChangedFlags(this.flags | 1);
                ((Integer) changedArg).getClass();
                bundleSavedStateStore.render(stateKey, composableLambda102, composer13, updateChangedFlags13);
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int updateChangedFlags14 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                // The Modifier from arg2 again comes first, followed by arg0 and arg1.
                StatefulLayout.render((Modifier) third, (StateHolder2) first, (ComposableLambda10) second, composer14, updateChangedFlags14);
                return unit;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int updateChangedFlags15 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                ComposeHelpers.host((HostState) first, (Modifier) third, (BinaryOperation) second, composer15, updateChangedFlags15);
                return unit;
            // Case 15 calls renderSpans on arg0 itself, with the Object array from arg1 and the
            // callback from arg2.
            case 15:
                Composer composer16 = (Composer) composerArg;
                int updateChangedFlags16 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                ((AnnotatedTextRenderer) first).renderSpans((Object[]) second, (SuspendFunction) third, composer16, updateChangedFlags16);
                return unit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                int updateChangedFlags17 = BitOps.updateChangedFlags(1);
                ((Integer) changedArg).getClass();
                // As in case 4, flags is passed as its own argument and the changed value is the
                // fixed 1.
                TimeSelector.render((TimeStateHolder) first, (Modifier) third, (ColorSet) second, this.flags, composer17, updateChangedFlags17);
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int updateChangedFlags18 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                PanelRenderer.render((Supplier) first, (Supplier) second, (ComposableLambda10) third, composer18, updateChangedFlags18);
                return unit;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int updateChangedFlags19 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).intValue();
                RecordPageComponents.MetricsFilterSection((MetricKind) first, (SuspendFunction) second, (FilterType) third, composer19, updateChangedFlags19);
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int updateChangedFlags20 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                HealthRecordScreens.HeartRateSummary((HeartRateData) first, (ZoneId) second, (Supplier) third, composer20, updateChangedFlags20);
                return unit;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int updateChangedFlags21 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                HealthRecordScreens.HourlyBars((HourlyData) first, (ZoneId) second, (Instant) third, composer21, updateChangedFlags21);
                return unit;
            // Catch-all for every tag not listed, including negative values. arg1 and arg0, both
            // Strings, go to showTitleAndSubtitle in that order, followed by a WatchModel from
            // arg2.
            default:
                Composer composer22 = (Composer) composerArg;
                int updateChangedFlags22 = BitOps.updateChangedFlags(flags | 1);
                ((Integer) changedArg).getClass();
                MeasureScreenKt.showTitleAndSubtitle((String) second, (String) first, (WatchModel) third, composer22, updateChangedFlags22);
                return unit;
        }
    }
}
