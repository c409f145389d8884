package unnamed;

/**
 * A mutable snapshot state (the runtime's MutableState) under one of the app's names; MutableState is all of them.
 * Its files hand it on as MutableState and ValueState, the same state's other names.
 */
public interface MutableValueState extends ValueState {
}
