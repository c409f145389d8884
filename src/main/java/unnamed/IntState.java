package unnamed;

/** An int snapshot state that composables read (the runtime's IntState): intValue is its int. */
public interface IntState extends Counter2 {
    default int intValue() {
        return getIntValue();
    }
}
