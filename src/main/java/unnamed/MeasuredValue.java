/*
 * An amount tagged with a unit, compared and hashed by its amount times the unit's factor, so
 * values in different units can be equal. `zeroByUnit` maps each unit, in declaration order, to
 * its zero value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MeasuredValue implements Comparable {
    public static final CalorieFactory CONVERTER = new CalorieFactory();
    public static final LinkedHashMap<MeasureUnit, MeasuredValue> zeroByUnit;
    public final double amount;
    public final MeasureUnit unit;

    static {
        MeasureUnit[] units = MeasureUnit.values();
        int capacity;
        // The capacity comes from `Maps.mapCapacity` for the unit count, but is never below 16.
        LinkedHashMap<MeasureUnit, MeasuredValue> map = new LinkedHashMap<>((capacity = Maps.mapCapacity(units.length)) < 16 ? 16 : capacity);
        for (MeasureUnit unit : units) {
            map.put(unit, new MeasuredValue(0.0, unit));
        }
        zeroByUnit = map;
    }

    public MeasuredValue(double amount, MeasureUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public final double inBaseUnit() {
        return this.unit.factor() * this.amount;
    }

    @Override
    public final int compareTo(Object o) {
        MeasuredValue other = (MeasuredValue) o;
        // Same-unit comparisons use the raw amounts, which avoids any rounding from scaling.
        if (this.unit == other.unit) {
            return Double.compare(this.amount, other.amount);
        }
        return Double.compare(inBaseUnit(), other.inBaseUnit());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasuredValue)) {
            return false;
        }
        MeasuredValue that = (MeasuredValue) other;
        if (this.unit == that.unit) {
            return this.amount == that.amount;
        }
        // If unit A has factor 1000 and unit B factor 1, then 1 A equals 1000 B.
        return inBaseUnit() == that.inBaseUnit();
    }

    @Override
    public final int hashCode() {
        // Hashing the base-unit value keeps equal values in different units hashing alike.
        return Double.hashCode(inBaseUnit());
    }

    @Override
    public final String toString() {
        return this.amount + " " + this.unit.getSymbol();
    }
}
