package unnamed;

/** A snapshot state that composables read (the runtime's State), under one of the app's names. */
public interface ReadableState extends ValueProvider3, StateHolder2 {
}
