/*
 * Marker type that extends BaseContent and adds no members of its own.
 */
package unnamed;

public interface HealthScreenContent extends BaseContent {}
