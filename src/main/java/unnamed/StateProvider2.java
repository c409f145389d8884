package unnamed;

/**
 * Has a single method, so a lambda or method reference can implement it.
 */
public interface StateProvider2 {
    Object provide(CompositionHost compositionHost);
}
