/*
 * A predicate that tells whether a MediaRequest matches.
 */
package unnamed;

public interface ItemMatcher
{
    boolean matches(final MediaRequest p0);
}
