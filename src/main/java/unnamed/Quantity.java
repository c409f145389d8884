/*
 * Pairs a magnitude with a DistanceUnit and compares or equates values across units through a base
 * value, the unit factor times the magnitude. ZERO_BY_UNIT caches one zero-magnitude instance per
 * unit.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class Quantity implements Comparable {
    public static final Distances BASE_UNIT_HELPER = new Distances();
    public static final LinkedHashMap ZERO_BY_UNIT;
    public final double magnitude;
    public final DistanceUnit unit;

    static {
        DistanceUnit[] units = DistanceUnit.values();
        int capacity = ReportComposables2.calculateCapacity(units.length);
        LinkedHashMap zeroByUnit = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(DistanceUnit distanceUnit : units) {
            zeroByUnit.put(distanceUnit, new Quantity(0.0, distanceUnit));
        }
        ZERO_BY_UNIT = zeroByUnit;
    }

    public Quantity(double magnitude, DistanceUnit unit) {
        this.magnitude = magnitude;
        this.unit = unit;
    }

    /**
     * E.g. magnitude 2 in a unit whose factor is 1000 gives 2000.
     */
    public final double baseValue() {
        return this.unit.factor() * this.magnitude;
    }

    @Override
    public final int compareTo(Object other) {
        Quantity quantity = (Quantity)other;
        quantity.getClass();
        // Same-unit pairs compare raw magnitudes without multiplying; mixed units compare base
        // values, so 1 in a factor-1000 unit ranks above 999 in a factor-1 unit.
        return this.unit == quantity.unit ? Double.compare(this.magnitude, quantity.magnitude) : Double.compare(this.baseValue(), quantity.baseValue());
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof Quantity ? this.unit == ((Quantity)other).unit ? this.magnitude == ((Quantity)other).magnitude : this.baseValue() == ((Quantity)other).baseValue() : false;
    }

    @Override
    public final int hashCode() {
        // Hashing the base value gives equal quantities in different units the same hash.
        return Double.hashCode(this.baseValue());
    }

    @Override
    public final String toString() {
        // Locale.ROOT keeps the lower-cased unit name independent of the device locale; the result
        // is the magnitude, a space, then that name.
        String s = this.unit.name().toLowerCase(Locale.ROOT);
        s.getClass();
        return this.magnitude + " " + s;
    }
}
