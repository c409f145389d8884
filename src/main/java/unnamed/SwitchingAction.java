/*
 * Callback taking a Composer and an Integer that renders either the min/max stats or the range
 * chart for the stored StatsData, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingAction implements by2 {

  public final int mode;

  public final StatsData target;

  public final int flags;

  public SwitchingAction(StatsData target, int flags, int mode) {
    this.mode = mode;
    this.target = target;
    this.flags = flags;
  }

  @Override
  public final Object n(Object composer, Object index) {
    int flg;
    flg = flags;
    ((Integer) index).intValue();
    // Mode 0 selects MinMaxStats and any other value selects RangeChart; both receive flags with
    // the lowest bit set.
    switch (mode) {
      case 0:
        StepComponents.MinMaxStats(target, (Composer) composer, vcc.m(flg | 1));
        break;
      default:
        StepComponents.RangeChart(target, (Composer) composer, vcc.m(flg | 1));
    }

    return Unit.INSTANCE;
  }
}
