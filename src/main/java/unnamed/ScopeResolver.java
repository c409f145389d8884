/*
 * Single-method contract that resolves an Object given a Continuation2.
 */
package unnamed;

public interface ScopeResolver
{
    Object resolve(final Continuation2 continuation);
}
