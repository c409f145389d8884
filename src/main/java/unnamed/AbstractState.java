package unnamed;

/** A snapshot state object's base (AtomicBitFlags, the runtime's StateObjectImpl) under another of the app's names. */
public abstract class AbstractState extends AtomicBitFlags {
}
