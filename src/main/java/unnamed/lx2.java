package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under its short name, whose implementers and callers name invoke a.
 * The app's other names for it extend it and implement invoke.
 */
public interface lx2 extends Function0<Object>, Lambda0 {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
