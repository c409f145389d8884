package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot state that composables read and write (the runtime's MutableState) under the app's
 * name; the app's state class ParcelableMutableState is one. Its other names (MutableValue,
 * MutableLiveValue, StateCell,
 * ValueState, MutableStateHolder) are the interfaces it extends, so a MutableState goes wherever they are taken.
 */
public interface MutableState extends MutableValue, MutableLiveValue, ValueState, StateCell,
        MutableStateHolder {
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }
}
