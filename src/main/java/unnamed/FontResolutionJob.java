/*
 * Forces the holder's font state by reading its value when run, and fails with a state error if no
 * state has been set yet.
 */
package unnamed;

import kotlin.Unit;

public final class FontResolutionJob implements lx2 {
    public final int kind;
    public final FontStateHolder state;

    public FontResolutionJob(FontStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FontStateHolder holder = this.state;
        switch (i) {
            case 0:
                ValueProvider3 valueProvider3 = holder.fontState;
                if (valueProvider3 == null) {
                    // The error is thrown before any read, so nothing is resolved while fontState
                    // is null.
                    throw TextUtils3.stateError("Font resolution state is not set.");
                }
                // The value is read only for its side effect, and the shared Unit.INSTANCE is returned.
                valueProvider3.getValue();
                return unit;
            default:
                ValueProvider3 valueProvider32 = holder.fontState;
                if (valueProvider32 == null) {
                    throw TextUtils3.stateError("Font resolution state is not set.");
                }
                valueProvider32.getValue();
                return unit;
        }
    }
}
