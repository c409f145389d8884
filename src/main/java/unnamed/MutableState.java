package unnamed;

/**
 * A snapshot state that composables read and write (the runtime's MutableState) under the app's
 * name; the app's state class ParcelableMutableState is one.
 */
public interface MutableState extends androidx.compose.runtime.MutableState<Object>, ReadableState, ObservableValue {
}
