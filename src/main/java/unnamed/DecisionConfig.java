/*
 * Snapshots a ConfigSource and checks two fixed values: the name m05_decision_v2 against an
 * identifier pattern, and 0.2 against the range 0 to 2.
 */
package unnamed;

public final class DecisionConfig {
    public final ConfigSource settings;

    public DecisionConfig(ConfigSource configSource) {
        Double valueOf = Double.valueOf(0.2d);
        this.settings = configSource.snapshot();
        if (!CommonUtils.matchesRegex("[a-zA-Z][a-zA-Z0-9_]{0,63}", "m05_decision_v2")) {
            Requirements.require("Failed requirement.");
            throw null;
        }
        // NaN fails this test and infinities fail it too, so only finite numbers from 0 to 2
        // inclusive return normally.
        if (Math.abs(valueOf.doubleValue()) <= Double.MAX_VALUE) {
            double doubleValue = valueOf.doubleValue();
            if (doubleValue >= 0.0d && doubleValue <= 2.0d) {
                return;
            }
        }
        Requirements.require("Failed requirement.");
        throw null;
    }
}
