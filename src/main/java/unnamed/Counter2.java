package unnamed;

/** An int snapshot state that composables read (the runtime's IntState), under one of the app's names. */
public interface Counter2 extends StateHolder2 {
    int getIntValue();
}
