/*
 * A no-argument callback whose behaviour is chosen by the case index given at construction. It
 * reads and writes three MutableStates, and the casts show that each state holds a different type
 * in each case. Every case returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater4 implements NoArgFunction {
    public final int $caseIndex;
    public final MutableState $countState;
    public final MutableState $pullToRefreshState;
    public final MutableState $isInputMode;

    public StateUpdater4(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.$caseIndex = i;
        this.$countState = mutableState;
        this.$pullToRefreshState = mutableState2;
        this.$isInputMode = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                // Case 0 copies the String in the first state into the second state and then sets
                // the third to true.
                this.$pullToRefreshState.setValue((String) this.$countState.getValue());
                this.$isInputMode.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Case 1 sets the first state to false and reads the report from the PhotoUiState
                // in the second. It writes that report's reportId string into the third state, or
                // null when there is no report.
                this.$countState.setValue(Boolean.FALSE);
                JsonObject report = ((PhotoUiState) this.$pullToRefreshState.getValue()).report;
                this.$isInputMode.setValue(report != null ? ReportUtils2.getStringOrEmpty(report, "reportId") : null);
                return Unit.INSTANCE;
            default:
                // Any other index sets the first state to false, clears the second to an empty
                // list, and sets the third to false through setBooleanState.
                this.$countState.setValue(Boolean.FALSE);
                this.$pullToRefreshState.setValue(EmptyList2.INSTANCE);
                DeviceDetailScreen.setBooleanState(this.$isInputMode, false);
                return Unit.INSTANCE;
        }
    }
}
