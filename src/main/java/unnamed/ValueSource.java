/*
 * Declares a descriptor getter and two lookups, measure and resolve, keyed by NodeCoordinates.
 */
package unnamed;

public interface ValueSource {
    public TextClassificationResult getDescriptor();

    public long measure(NodeCoordinates coords);

    public PointValue resolve(NodeCoordinates coords);
}
