package unnamed;

/** A mutable snapshot state (the runtime's MutableState) under one of the app's names; MutableState is all of them. */
public interface MutableStateHolder extends androidx.compose.runtime.MutableState<Object>, ReadableState, ObservableValue {
}
