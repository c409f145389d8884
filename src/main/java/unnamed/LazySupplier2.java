package unnamed;

/**
 * A provider of a value (javax.inject's Provider under the app's name): ComposeHelpers looks one
 * up per class and takes its value through get().
 */
public interface LazySupplier2 {
    Object get();
}
