package unnamed;

/**
 * Marker of every function value: kotlin.Function under the app's name.
 */
public interface ActionDelegate2 extends kotlin.Function<Object> {
}
