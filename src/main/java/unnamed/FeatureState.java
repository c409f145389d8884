package unnamed;

/**
 * A feature state of the app's environment; AppEnvironmentGate's gate is open while one is
 * current.
 */
public final class FeatureState {
}
