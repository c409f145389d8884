/*
 * Runs one of two clean-up calls on the same three state holders, with the choice made by
 * fieldLength, and only while the notice holder's value is false.
 */
package unnamed;

public final class ConditionalAction implements Action2 {
    public final int fieldLength;
    public final StateHolder notice;
    public final StateHolder firstSelection;
    public final StateHolder secondSelection;

    public ConditionalAction(StateHolder notice, StateHolder mutableState, StateHolder mutableState2, int i) {
        this.fieldLength = i;
        this.notice = notice;
        this.firstSelection = mutableState;
        this.secondSelection = mutableState2;
    }

    @Override
    public final void run() {
        int fieldLength = this.fieldLength;
        StateHolder state2 = this.secondSelection;
        StateHolder mutableState = this.firstSelection;
        StateHolder mockBanner = this.notice;
        // fieldLength 0 goes to ReportScreens.clearPendingFiles; every other value, negative ones
        // included, goes to ReportShareSection.clearSharedFiles.
        switch (fieldLength) {
            case 0:
                // The notice value is cast to Boolean and unboxed, so a non-Boolean value throws a
                // ClassCastException and null throws a NullPointerException.
                if (!((Boolean) mockBanner.getValue()).booleanValue()) {
                    ReportScreens.clearPendingFiles(mockBanner, mutableState, state2);
                }
                break;
            default:
                if (!((Boolean) mockBanner.getValue()).booleanValue()) {
                    ReportShareSection.clearSharedFiles(mockBanner, mutableState, state2);
                }
                break;
        }
    }
}
