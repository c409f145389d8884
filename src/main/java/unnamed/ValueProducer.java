/*
 * BooleanExpression that also computes a rectangle for a parent from a density and an input
 * object.
 */
package unnamed;

public interface ValueProducer extends BooleanExpression {
    Object calculateRectForParent(Density2 density2, Object obj);
}
