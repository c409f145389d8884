/*
 * Invoked with a Composer and an Integer it ignores, it renders ShareUi.ShareResultPanel with the
 * stored label and keys, passing the flags with bit 1 set through BitOps.updateChangedFlags. Every
 * mode value makes this same call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class GroupInvoker implements BinaryOperation {
  public final int mode;
  public final List keys;
  public final String label;
  public final int flags;

  @Override // unnamed.BinaryOperation
  public final Object invoke(Object obj, Object obj2) {
    int i;
    switch (this.mode) {
      case 0:
        i = 1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ShareUi.ShareResultPanel(BitOps.updateChangedFlags(this.flags | i), composer, this.label, this.keys);
        return Unit.INSTANCE;
      default:
        i = 1;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        ShareUi.ShareResultPanel(BitOps.updateChangedFlags(this.flags | i), composer2, this.label, this.keys);
        return Unit.INSTANCE;
    }
  }

  /**
   * The argument order differs from the field order: i becomes flags and i2 becomes mode.
   */
  public GroupInvoker(int i, int i2, String str, List list) {
    this.mode = i2;
    this.keys = list;
    this.label = str;
    this.flags = i;
  }
}
