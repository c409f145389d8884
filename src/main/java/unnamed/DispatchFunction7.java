/*
 * Packs fourteen unrelated two-argument callbacks into one BinaryOperation, with caseId, fixed at
 * construction, choosing which body invoke runs. Cases 0 to 2 pass an Integer size to a
 * PlatformLayout intrinsic measurement. Cases 3 and 7 snapshot state objects into lists, and cases
 * 4 to 6 combine an accumulator with a KeyedEntry. Case 8 forwards to a shared toggle, case 11 is
 * a device-match predicate, and the rest run composable screens with fresh flags.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import android.os.Trace;

public final class DispatchFunction7 implements BinaryOperation {
    /**
     * Values 0 to 12 pick their own case; every other value, including negatives, falls to the
     * default body.
     */
    public final int caseId;

    public DispatchFunction7(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                PlatformLayout superLayout = (PlatformLayout) obj;
                int intValue = ((Integer) obj2).intValue();
                return superLayout.minIntrinsicWidth(intValue);
            case 1:
                PlatformLayout superLayout2 = (PlatformLayout) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return superLayout2.maxIntrinsicWidth(intValue2);
            case 2:
                PlatformLayout superLayout3 = (PlatformLayout) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return superLayout3.minIntrinsicHeight(intValue3);
            case 3:
                Computation computation = (Computation) obj;
                ScrollController initialPadding = (ScrollController) obj2;
                // Returns a two-element list: the current offset value, then whether the
                // decayAnimation value is Orientation.Vertical.
                Object calculation = initialPadding.offset.current();
                Orientation caseInsensitiveRead = (Orientation) initialPadding.decayAnimation.getValue();
                return MembershipOrderUiKt.listOf(calculation, caseInsensitiveRead == Orientation.Vertical);
            case 4:
                KeyedEntry cfg1 = (KeyedEntry) obj2;
                // Counts effects. A non-Integer accumulator counts as 1, so a null start plus one
                // effect yields 2. An accumulator of 0 returns the entry itself instead of a
                // number, and non-effect entries leave the accumulator unchanged.
                if (cfg1 instanceof AbstractEffect) {
                    Integer countValue = obj instanceof Integer ? (Integer) obj : null;
                    int value = countValue != null ? countValue.intValue() : 1;
                    return value == 0 ? cfg1 : Integer.valueOf(value + 1);
                }
                return obj;
            case 5:
                AbstractEffect cfg = (AbstractEffect) obj;
                KeyedEntry cfg3 = (KeyedEntry) obj2;
                // The accumulator is ignored; the result is the entry when it is an AbstractEffect
                // and null otherwise.
                return cfg3 instanceof AbstractEffect ? (AbstractEffect) cfg3 : null;
            case 6:
                ChainBuffer chain = (ChainBuffer) obj;
                KeyedEntry cfg2 = (KeyedEntry) obj2;
                if (cfg2 instanceof AbstractEffect) {
                    AbstractEffect cfg4 = (AbstractEffect) cfg2;
                    CoroutineContext composeModifier = chain.owner;
                    Trace.beginSection(null);
                    // Writes at the old size index i2 in both parallel arrays, Unit into keys and
                    // the effect into effects, so the two arrays stay aligned by index while size
                    // grows by one.
                    Object[] objArr = chain.keys;
                    int i2 = chain.size;
                    objArr[i2] = Unit.INSTANCE;
                    AbstractEffect[] effects = chain.effects;
                    chain.size = i2 + 1;
                    effects[i2] = cfg4;
                }
                return chain;
            case 7:
                Computation computation2 = (Computation) obj;
                LayoutInputs inProgress = (LayoutInputs) obj2;
                // The four values go into one list in the order start, end, mode, snapshot().
                Object[] calculationResults = {inProgress.start.current(), inProgress.end.current(), inProgress.mode, inProgress.snapshot()};
                return MembershipOrderUiKt.listOf(calculationResults);
            case 8:
                ActionSwitch toggle = ReportParser.ratioHolder;
                Unit unit = (Unit) obj2;
                // obj2 is cast to Unit only as a type check; the toggle receives obj, and the case
                // always returns Unit.
                toggle.invoke(obj);
                return Unit.INSTANCE;
            case 9:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed but not used; the composable gets new flags from
                // changedFlags instead, with 1 here and in the default case and 7 in cases 10 and
                // 12.
                Preconditions3.DefaultDivider(BitOps.changedFlags(1), $composer);
                return Unit.INSTANCE;
            case 10:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GenderPromptKt.GenderPrompt(BitOps.changedFlags(7), $composer2);
                return Unit.INSTANCE;
            case 11:
                ReadRequest request = (ReadRequest) obj;
                BleDeviceInfo platformDeviceInfo = (BleDeviceInfo) obj2;
                ConnectionType platformType = platformDeviceInfo.connectionType;
                ConnectionType lanrovio = ConnectionType.LANROVIO;
                // True only when both the device and the request use LANROVIO and the request
                // label trims to the empty string; any other connection type gives false.
                return platformType == lanrovio && request.connectionType == lanrovio
                        && Objects2.nullSafeEquals(Strings.trim(request.label).toString(), "");
            case 12:
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SleepScreenKt.watchPlaceholder(BitOps.changedFlags(7), $composer3);
                return Unit.INSTANCE;
            default:
                Composer $composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                MembershipScreens.screen(BitOps.changedFlags(1), $composer4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The first argument is ignored and only i2 becomes caseId, so DispatchFunction7(5, 3) behaves
     * like DispatchFunction7(3).
     */
    public DispatchFunction7(int i, int i2) {
        this.caseId = i2;
    }
}
