/*
 * Runs one of eight branches on a ReportRepository2 when invoked, chosen by the mode fixed at
 * construction. Each branch first writes showExitConfirm and then either launches a task object on
 * the repository or selects the "HEART_RATE" type. Modes 2 and 3 set the flag to true; every other
 * mode, including any value outside 0 to 6, sets it to false.
 */
package unnamed;

import kotlin.Unit;

public final class FlagUpdater implements Callback2 {
    public final int mode;
    public final ReportRepository2 repository;
    public final MutableState showExitConfirm;

    public FlagUpdater(ReportRepository2 repository, MutableState showExitConfirm, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.showExitConfirm = showExitConfirm;
    }

    @Override
    public final Object invoke() {
        // The default branch handles every mode outside 0 to 6, negative values included, and
        // launches SubmitBlock with 16.
        switch (this.mode) {
            case 0:
                this.showExitConfirm.setValue(Boolean.FALSE);
                this.repository.launchTask(new ReportContextFetcher(this.repository, null, 1));
                return Unit.INSTANCE;
            case 1:
                this.showExitConfirm.setValue(Boolean.FALSE);
                // Modes 1 and 5 do the same thing: clear the flag and launch ReportEditorAction
                // with 4.
                this.repository.launchTask(new ReportEditorAction(this.repository, null, 4));
                return Unit.INSTANCE;
            case 2:
                this.showExitConfirm.setValue(Boolean.TRUE);
                this.repository.launchTask(new SubmitBlock(this.repository, null, 15));
                return Unit.INSTANCE;
            case 3:
                this.showExitConfirm.setValue(Boolean.TRUE);
                // Mode 3 launches no task; it calls selectType directly after setting the flag.
                this.repository.selectType("HEART_RATE");
                return Unit.INSTANCE;
            case 4:
                this.showExitConfirm.setValue(Boolean.FALSE);
                this.repository.launchTask(new ChatCall(this.repository, false, null));
                return Unit.INSTANCE;
            case 5:
                this.showExitConfirm.setValue(Boolean.FALSE);
                this.repository.launchTask(new ReportEditorAction(this.repository, null, 4));
                return Unit.INSTANCE;
            case 6:
                this.showExitConfirm.setValue(Boolean.FALSE);
                this.repository.launchTask(new ReportContextFetcher(this.repository, null, 0));
                return Unit.INSTANCE;
            default:
                this.showExitConfirm.setValue(Boolean.FALSE);
                this.repository.launchTask(new SubmitBlock(this.repository, null, 16));
                return Unit.INSTANCE;
        }
    }
}
