package unnamed;

import kotlin.Unit;

/**
 * Deferred action on a DiaryViewModel: mode 0 launches a ConsentFlowCoroutine with true, mode 1
 * calls onBack, and any other mode lowers the count by one through adjustCount(-1).
 */
public final class WorkerAction implements Supplier {
  public final DiaryViewModel $m;
  public final int $mode;

  public WorkerAction(DiaryViewModel worker, int mode) {
    this.$mode = mode;
    this.$m = worker;
  }

  @Override
  public final Object invoke() {
    Unit unit;
    int mode = this.$mode;
    unit = Unit.INSTANCE;
    DiaryViewModel m = this.$m;
    switch (mode) {

      case 0:
        m.launchTask(new ConsentFlowCoroutine(m, true, null));
        return unit;
      case 1:
        m.onBack();
        return unit;
      default:
        m.adjustCount(-1);
        return unit;
    }
  }
}
