/*
 * Marker interface adding nothing beyond the Transformer contract it extends.
 */
package unnamed;

public interface ConfigurationProvider extends Transformer {
}
