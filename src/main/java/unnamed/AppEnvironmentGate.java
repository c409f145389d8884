package unnamed;

/**
 * Whether the environment the app runs in takes the watch's temperature readings (their unit and
 * measurement site are not established; see HistoryRecordParser's provenance notes). The gate is
 * open while an environment's feature state is set as current; none is set by default, so neither
 * temperature history nor temperature measurements are taken from the watch.
 */
public abstract class AppEnvironmentGate {
    public static volatile FeatureState current;

    public static boolean isEnabled() {
        return current != null;
    }
}
