package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under its short name, whose implementers and callers name invoke n.
 * The app's other names for it extend it and implement invoke.
 */
public interface by2 extends Function2<Object, Object, Object>, ActionDelegate2 {
    default Object n(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override
    default Object invoke(Object obj, Object obj2) {
        return n(obj, obj2);
    }
}
