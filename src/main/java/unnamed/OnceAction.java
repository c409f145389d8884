/*
 * Supplier whose two variants run the same steps: each vibrates through Haptics, invokes the
 * callback when it is present, then sets the int state to 1.
 */
package unnamed;

import kotlin.Unit;

public final class OnceAction implements Supplier {
  public final int variant;
  public final Haptics owner;
  public final CallbackHandle callback;
  public final MutableIntState scope;

  public OnceAction(Haptics owner, CallbackHandle callback, MutableIntState scope, int i) {
    this.variant = i;
    this.owner = owner;
    this.callback = callback;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        Unit unit = Unit.INSTANCE;
        MutableIntState stateItem = scope;
        CallbackHandle action = callback;
        Haptics owner = this.owner;
        Haptics.vibrate(owner);
        // A null callback is skipped, but the vibration has already happened and the state is
        // still set to 1.
        if (action != null) {
          ((Callback) action).invoke();
        }
        stateItem.setIntValue(1);
        return unit;
      default:
        Unit unit2 = Unit.INSTANCE;
        MutableIntState stateItem2 = scope;
        CallbackHandle action2 = callback;
        Haptics owner2 = this.owner;
        Haptics.vibrate(owner2);
        if (action2 != null) {
          ((Callback) action2).invoke();
        }
        stateItem2.setIntValue(1);
        return unit2;
    }
  }
}
