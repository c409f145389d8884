/*
 * Wraps one MutableState and an index fixed at construction, and invoke runs only the branch for
 * that index. Most branches store a fixed value: true, false, null, a ListMode or a String.
 * Indices 11 and 22 invert the stored Boolean. Indices 18 to 21 read the state as a function or a
 * Supplier and return a wrapper object or the Supplier's result. Every other branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class StateResetAction implements Supplier {
    public final int index;
    public final MutableState state;

    public StateResetAction(int n, MutableState mutableState) {
        this.index = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 28: {
                int n = MainActivity.initialValue;
                this.state.setValue("\u8ba1\u5212\u529f\u80fd\u5c1a\u672a\u5f00\u653e");
                return Unit.INSTANCE;
            }
            case 27: {
                int n = MainActivity.initialValue;
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 26: {
                int n = MainActivity.initialValue;
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 25: {
                int n = MainActivity.initialValue;
                // This branch and branch 28 store Strings, while most others store Booleans or
                // null, so the type of the state's value depends on which index last ran.
                this.state.setValue("AUTHORIZATION");
                return Unit.INSTANCE;
            }
            case 24: {
                int n = MainActivity.initialValue;
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState mutableState = this.state;
                // Reads the current Boolean and stores its negation. A null value makes the
                // unboxing throw NullPointerException, and a value that is not a Boolean throws
                // ClassCastException.
                mutableState.setValue(((Boolean)mutableState.getValue()) == false);
                return Unit.INSTANCE;
            }
            case 21: {
                // Branches 18, 20 and 21 cast the stored value to SuspendFunction1 and return a
                // new wrapper around it instead of Unit. A stored value of any other type throws
                // ClassCastException.
                return new NavGraphHolder((SuspendFunction1)this.state.getValue());
            }
            case 20: {
                return new HomeSectionScope((SuspendFunction1)this.state.getValue());
            }
            case 19: {
                // Invokes the stored Supplier and returns its result cast to AppScreen. A result
                // of another type throws ClassCastException.
                return (AppScreen) ((Supplier)this.state.getValue()).invoke();
            }
            case 18: {
                return new SessionController((SuspendFunction1)this.state.getValue());
            }
            case 17: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState mutableState = this.state;
                mutableState.setValue(((Boolean)mutableState.getValue()) == false);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(ListMode.EDIT);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(ListMode.FILTER);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 0: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
        }
        // Reached for any index without a case, such as 29 or -1, and behaves exactly like case
        // 28.
        int n = MainActivity.initialValue;
        this.state.setValue("\u8ba1\u5212\u529f\u80fd\u5c1a\u672a\u5f00\u653e");
        return Unit.INSTANCE;
    }
}
