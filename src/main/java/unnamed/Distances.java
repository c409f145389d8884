/*
 * Wraps a raw meter count in a Quantity tagged with DistanceUnit.METERS.
 */
package unnamed;

public final class Distances {
    public static Quantity ofMeters(double distanceMeters) {
        return new Quantity(distanceMeters, DistanceUnit.METERS);
    }
}
