/*
 * Single-method interface: `resolve` takes a `FutureCompleter` and returns an `Object`.
 */
package unnamed;

public interface Resolver2 {
    Object resolve(FutureCompleter futureCompleter);
}
