/*
 * Holds the arguments of one AuthScreenKt.AuthTextField call and replays them in invoke, with the
 * Composer taken from p1; p2 is not read.
 */
package unnamed;

import kotlin.Unit;

public final class ListItemContent2 implements BinaryOperation {

  /**
   * Passed through spreadBits with bit 1 set, e.g. 4 becomes 5.
   */
  public final int flags;
  /**
   * Forwarded unchanged as the second flag argument of AuthTextField, after the composer and the
   * spread flags.
   */
  public final int tint;

  public final String title;
  public final SuspendFunction1 onClick;
  public final String subtitle;
  public final String label;
  public final boolean enabled;
  public final boolean selected;
  public final int level;

  public final BinaryOperation leadingIcon;
  public final BinaryOperation trailingIcon;
  public ListItemContent2(String title, SuspendFunction1 onClick, String subtitle, String label, boolean enabled, boolean selected, int level, BinaryOperation leadingIcon, BinaryOperation trailing, int flags, int tint) {
    this.title = title;
    this.onClick = onClick;
    this.subtitle = subtitle;
    this.label = label;
    this.enabled = enabled;
    this.selected = selected;
    this.level = level;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailing;
    this.flags = flags;
    this.tint = tint;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    SuspendFunction1 onClick = this.onClick;
    String subtitle = this.subtitle;
    String label = this.label;
    String s = title;

        // title goes first; the remaining arguments follow the field order, then the composer and
        // both flag values.
        AuthScreenKt.AuthTextField(s, onClick, subtitle, label, enabled, selected, level, leadingIcon, trailingIcon, composer, /* composerChanged */ WatchDataController.spreadBits(flags | 1), /* composerChanged2 */ tint);
    return Unit.INSTANCE;
  }
}
