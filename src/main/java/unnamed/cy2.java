package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * kotlin.jvm.functions.Function3 under its short name, whose implementers and callers name invoke d.
 * The app's other names for it extend it and implement invoke.
 */
public interface cy2 extends Function3<Object, Object, Object, Object>, ActionDelegate2 {
    default Object d(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return d(obj, obj2, obj3);
    }
}
