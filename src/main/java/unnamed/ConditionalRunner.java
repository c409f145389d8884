/*
 * Runs a stored lx2 action when called as a Supplier, gated by a boolean flag whose sense depends
 * on switching_field. Values 0 to 8 run the action only when flag is true. Values 9, 10 and any
 * other value run it only when flag is false. Whether or not the action runs, invoke returns
 * Unit.INSTANCE and discards the action's result.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalRunner implements Supplier {
    public final int switching_field;
    public final boolean flag;
    public final lx2 action;

    /**
     * The action comes second and the flag last in the parameters, while the fields are assigned
     * flag before action.
     */
    public ConditionalRunner(int i, lx2 supplier, boolean z) {
        this.switching_field = i;
        this.flag = z;
        this.action = supplier;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            // From here on the test is inverted. With switching_field 9 and flag false the action
            // runs, while with switching_field 3 and flag false nothing happens.
            case 9:
                if (!this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (!this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
