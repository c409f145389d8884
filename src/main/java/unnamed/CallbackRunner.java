/*
 * Supplier that reads source.getValue() and passes it to callback.g, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackRunner implements Supplier {
    public final int caseIndex;
    public final Function1 callback;
    public final ProductDto source;

    public CallbackRunner(Function1 callback, ProductDto source, int i) {
        this.caseIndex = i;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ProductDto source = this.source;
        Function1 callback = this.callback;
        // All three branches make the same call, so caseIndex 0, 1 or any other value gives the
        // same result; the value is read fresh from source on each invoke.
        switch (caseIndex) {
            case 0: {
                callback.g(source.getValue());
                return unit;
            }
            case 1: {
                callback.g(source.getValue());
                return unit;
            }
            default: {
                callback.g(source.getValue());
                return unit;
            }
        }
    }
}
