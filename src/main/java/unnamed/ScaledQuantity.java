/*
 * Holds an amount in a ScaleUnit and compares quantities across units. With the same unit, raw
 * amounts are compared; with different units, each amount is multiplied by its unit's factor
 * first. Equality follows the same rule and the hash uses the base value, so quantities that are
 * equal across units hash alike.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScaledQuantity implements Comparable {
    public static final ScaledQuantityCompanion Companion = new ScaledQuantityCompanion();

    /**
     * Holds one zero quantity per unit, kept in the enum's declaration order.
     */
    public static final LinkedHashMap ZERO_BY_UNIT;

    public final double amount;

    public final ScaleUnit unit;

    static {
        ScaleUnit[] units = ScaleUnit.values();
        int capacity = SizeUtils.mapCapacity(units.length);
        // The capacity is floored at 16 for small unit counts.
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ScaleUnit scaleUnit : units) {
            map.put(scaleUnit, new ScaledQuantity(0.0, scaleUnit));
        }
        ZERO_BY_UNIT = map;
    }

    public ScaledQuantity(double amount, ScaleUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public final double toBaseValue() {
        return this.unit.factor() * this.amount;
    }

    @Override
    public final int compareTo(Object other) {
        ScaledQuantity quantity = (ScaledQuantity)other;
        return (this.unit == quantity.unit) ?
                Double.compare(this.amount, quantity.amount) :
                Double.compare(toBaseValue(), quantity.toBaseValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaledQuantity)) {
            return false;
        }
        ScaledQuantity scaledQuantity = (ScaledQuantity)other;
        // Example: 1000 of a unit with factor 0.001 and 1 of a unit with factor 1 are equal only
        // if both products come out as the same double.
        return (this.unit == scaledQuantity.unit) ? (this.amount == scaledQuantity.amount) :
                (toBaseValue() == scaledQuantity.toBaseValue());
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(toBaseValue());
    }

    @Override
    public final String toString() {
        return this.amount + " " + this.unit.symbol();
    }
}
