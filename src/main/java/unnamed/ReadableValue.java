package unnamed;

/** A snapshot state that composables read (the runtime's State), under one of the app's names. */
public interface ReadableValue extends ValueProvider3 {
}
