/*
 * Marker interface that adds nothing to BooleanExpression beyond its own type.
 */
package unnamed;

public interface ScopedContent extends BooleanExpression {
}
