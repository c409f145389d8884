package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under its short name, whose implementers and callers name invoke g.
 * The app's other names for it extend it and implement invoke.
 */
public interface nx2 extends Function1<Object, Object>, ActionDelegate2 {
    default Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    default Object invoke(Object obj) {
        return g(obj);
    }
}
