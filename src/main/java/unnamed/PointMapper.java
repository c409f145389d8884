package unnamed;

/**
 * Declares a single mapping from a SpringConfig to a FeatureSource.
 */
public interface PointMapper {
    FeatureSource map(SpringConfig springConfig);
}
