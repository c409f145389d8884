/*
 * Builds a new MutableStateFlow holding the initial value under five names. Each call makes a
 * separate flow, so anyone sharing the value must pass the returned flow around.
 */
package unnamed;

/**
 * kotlinx.coroutines.flow.MutableStateFlow(value) under the names the app calls it by.
 */
public final class StateFlowFactory {
    public static MutableStateFlow create(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }

    public static MutableStateFlow of(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }

    public static MutableStateFlow MutableStateFlow(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }

    public static MutableStateFlow createStateFlow(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }

    /**
     * Same flow, returned under the declared type mx8.
     */
    public static mx8 a(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }
}
