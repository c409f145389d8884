/*
 * Reacts to a single argument according to `mode`, and always returns `Unit`. Modes 0, 1 and any
 * other value except 2 share one rule: when the argument's `b()` is true and the target is a
 * `WheelPicker`, scrolling is switched off. Mode 2 treats the argument as a `FocusTarget`. It
 * passes the picker's `focusRequester` to that target only while the picker's scrolling state is
 * true.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda3 implements nx2 {
    public final int mode;
    public final PickerController target;

    public ActionLambda3(PickerController pickerController, int i) {
        this.mode = i;
        this.target = pickerController;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PickerController obj2 = this.target;
        // Modes 0 and 1 run the same code as the default branch, so only mode 2 behaves
        // differently.
        switch (i) {
            case 0:
                if (((et2) obj).b() && (obj2 instanceof WheelPicker)) {
                    ((WheelPicker) obj2).setScrolling(false);
                    break;
                }
                break;
            case 1:
                if (((et2) obj).b() && (obj2 instanceof WheelPicker)) {
                    ((WheelPicker) obj2).setScrolling(false);
                    break;
                }
                break;
            case 2:
                FocusTarget focusTarget = (FocusTarget) obj;
                if (obj2 instanceof WheelPicker) {
                    WheelPicker wheelPicker = (WheelPicker) obj2;
                    // The scrolling state is read at call time and not when the lambda is built,
                    // so each call sees the current value.
                    if ((Boolean) wheelPicker.scrollingState.getValue()) {
                        focusTarget.h(wheelPicker.focusRequester);
                    }
                }
                break;
            default:
                if (((et2) obj).b() && (obj2 instanceof WheelPicker)) {
                    ((WheelPicker) obj2).setScrolling(false);
                    break;
                }
                break;
        }
        return unit;
    }
}
