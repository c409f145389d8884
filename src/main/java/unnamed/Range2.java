package unnamed;

/**
 * A time range of a health-data query: InstantTimeRange or LocalTimeRange; its readers
 * (StyleUtils.isInInterval, ValueHelpers.elapsedFraction) tell the two apart by class.
 */
public interface Range2 {
}
