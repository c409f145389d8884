/*
 * Wraps a watt amount in a PowerValue tagged PowerUnit.WATTS.
 */
package unnamed;

public final class PowerFactory {
    public static PowerValue fromWatts(double watts) {
        return new PowerValue(watts, PowerUnit.WATTS);
    }
}
