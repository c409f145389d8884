/*
 * Single-method interface mapping one result object to another value.
 */
package unnamed;

public interface ValueMapper {
	Object apply(Object result);
}
