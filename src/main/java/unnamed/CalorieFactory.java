/*
 * Wraps a kilocalorie amount in a MeasuredValue tagged with the kilocalorie unit.
 */
package unnamed;

public final class CalorieFactory {
    public static MeasuredValue fromKilocalories(double kilocalories) {
        return new MeasuredValue(kilocalories, EnergyUnit.KILOCALORIES);
    }
}
