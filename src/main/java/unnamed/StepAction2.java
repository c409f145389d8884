/*
 * A Supplier that asks an AccountViewModel to run a ClockSyncJob for the step next to the stored
 * one. Mode 0 targets step - 1, and any other mode targets step + 1.
 */
package unnamed;

import kotlin.Unit;

public final class StepAction2 implements Supplier {
    public final int mode;
    public final AccountViewModel store;
    public final int step;

    public StepAction2(AccountViewModel store, int step, int mode) {
        this.mode = mode;
        this.store = store;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        int target;
        Unit result;
        switch(this.mode) {
            case 0: {
                result = Unit.INSTANCE;
                int current = this.step;
                AccountViewModel viewModel = this.store;
                target = current - 1;
                // For example, step 3 in mode 0 launches a job for target 2 and in mode 1 for
                // target 4. launchTask always gets false, and invoke returns Unit.INSTANCE.
                viewModel.launchTask(new ClockSyncJob(viewModel, target, null), false);
                return result;
            }
            default: {
                result = Unit.INSTANCE;
                int current = this.step;
                AccountViewModel viewModel = this.store;
                target = current + 1;
                viewModel.launchTask(new ClockSyncJob(viewModel, target, null), false);
                return result;
            }
        }
    }
}
