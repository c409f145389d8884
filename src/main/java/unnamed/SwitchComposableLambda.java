/*
 * Restart callback shared by three composables. Each constructor fixes $cases and stores its
 * arguments in generic slots; invoke casts the slots back and calls DropdownMenuHeader,
 * ReportContent or RecordOverview with the given Composer. A slot means something different in
 * each case, so every cast in invoke must match what the matching constructor stored. Each branch
 * adds bit 1 to the stored flags before calling updateChangedFlags, and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class SwitchComposableLambda implements BinaryOperation {

    // selects which composable this lambda restarts
    public final int $cases;
    /**
     * $state0 to $state5 are untyped slots whose type depends on $cases. For example, $state3
     * holds a Modifier in case 0, an Action1 in case 1 and an Action in case 2.
     */
    public final Object $state0;
    public final Object $state1;
    public final Object $state2;
    public final Object $state3;
    public final boolean $flag0;
    public final Object $state4;
    public final Object $state5;
    /**
     * The caller's original change mask, reused unchanged on every restart.
     */
    public final int $changeFlags;
    public final Action $onAction;

    /**
     * Case 0, for DropdownMenuHeader: the Modifier goes to $state3, and the two later
     * BinaryOperation arguments go to $state1 and $state2, matching the order in which invoke
     * rebuilds the call.
     */
    public SwitchComposableLambda(
        BinaryOperation state0,
        Action onAction,
        Modifier state3,
        BinaryOperation state1,
        BinaryOperation state2,
        boolean flag0,
        WindowState state4,
        ZoomRange state5,
        int changeFlags) {
        this.$cases = 0;
        this.$state0 = state0;
        this.$onAction = onAction;
        this.$state3 = state3;
        this.$state1 = state1;
        this.$state2 = state2;
        this.$flag0 = flag0;
        this.$state4 = state4;
        this.$state5 = state5;
        this.$changeFlags = changeFlags;
    }

    /**
     * Case 2, for RecordOverview: the two Action1 arguments go to $state1 and $state2, and the
     * three trailing Actions go to $state3 through $state5. invoke reaches this case through its
     * default branch.
     */
    public SwitchComposableLambda(
        WatchDataUiState state0,
        boolean flag0,
        Action1 state1,
        Action1 state2,
        Action onAction,
        Action state3,
        Action state4,
        Action state5,
        int changeFlags) {
        this.$cases = 2;
        this.$state0 = state0;
        this.$flag0 = flag0;
        this.$state1 = state1;
        this.$state2 = state2;
        this.$onAction = onAction;
        this.$state3 = state3;
        this.$state4 = state4;
        this.$state5 = state5;
        this.$changeFlags = changeFlags;
    }

    /**
     * Case 1, for ReportContent: the ComposableLambda10 content goes to $state5. Overloads are
     * told apart only by parameter types, so changing a constructor's parameter list can change
     * which case a call site selects.
     */
    public SwitchComposableLambda(
        ReportPayload state0,
        List state1,
        boolean flag0,
        String state2,
        Action onAction,
        Action1 state3,
        Action state4,
        ComposableLambda10 state5,
        int changeFlags) {
        this.$cases = 1;
        this.$state0 = state0;
        this.$state1 = state1;
        this.$flag0 = flag0;
        this.$state2 = state2;
        this.$onAction = onAction;
        this.$state3 = state3;
        this.$state4 = state4;
        this.$state5 = state5;
        this.$changeFlags = changeFlags;
    }

    /**
     * composer is the Composer to render with. The second argument is ignored and $changeFlags is
     * used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$cases) {
            case 0 -> {
                // The casts mirror the case 0 constructor: $state3 back to Modifier, $state4 to
                // WindowState and $state5 to ZoomRange. For example, stored flags of 6 become 7
                // before updateChangedFlags.
                DropdownMenuKt.DropdownMenuHeader(
                    (BinaryOperation)this.$state0,
                    this.$onAction,
                    (Modifier)this.$state3,
                    (BinaryOperation)this.$state1,
                    (BinaryOperation)this.$state2,
                    $flag0,
                    (WindowState)this.$state4,
                    (ZoomRange)this.$state5,
                    (Composer)composer,
                    RequestHandle3.updateChangedFlags($changeFlags | 0b1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                // $state1 is cast back to List, $state2 to String and $state5 to
                // ComposableLambda10, as the case 1 constructor stored them.
                NutritionCardKt.ReportContent(
                    (ReportPayload)this.$state0,
                    (List)this.$state1,
                    $flag0,
                    (String)this.$state2,
                    this.$onAction,
                    (Action1)this.$state3,
                    (Action)this.$state4,
                    (ComposableLambda10)this.$state5,
                    (Composer)composer,
                    RequestHandle3.updateChangedFlags($changeFlags | 0b1));
                return Unit.INSTANCE;
            }
            default -> {
                // Handles case 2: $state1 and $state2 are cast back to Action1, and $state3
                // through $state5 to Action, matching the case 2 constructor.
                HealthRecordScreensKt.RecordOverview(
                    (WatchDataUiState)this.$state0,
                    $flag0,
                    (Action1)this.$state1,
                    (Action1)this.$state2,
                    this.$onAction,
                    (Action)this.$state3,
                    (Action)this.$state4,
                    (Action)this.$state5,
                    (Composer)composer,
                    RequestHandle3.updateChangedFlags($changeFlags | 0b1));
                return Unit.INSTANCE;
            }
        }
    }
}
