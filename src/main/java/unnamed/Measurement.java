/*
 * Quantity made of an amount and a speed unit. It compares, tests equality and hashes through the
 * value in base units, and it keeps a zero measurement for each unit.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Measurement implements Comparable {
    public static final SpeedUnits Companion = new SpeedUnits();

    // Zero measurement for each unit
    public static final LinkedHashMap unitCache;

    public final double amount;
    public final SpeedUnit unit;

    static {
        SpeedUnit[] all = SpeedUnit.values();
        int capacity = MapsKt.mapCapacity(all.length);
        // The map starts with a capacity of at least 16 and keeps units in declaration order.
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SpeedUnit each : all) {
            map.put(each, new Measurement(0.0, each));
        }
        unitCache = map;
    }

    public Measurement(double amount, SpeedUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public double toBaseValue() {
        return this.unit.getFactor() * this.amount;
    }

    @Override
    public int compareTo(Object o) {
        Measurement other = (Measurement) o;
        // With the same unit the raw amounts are compared directly. With different units both
        // sides are converted: 1 with a factor of 2 against 3 with a factor of 0.5 compares 2.0
        // with 1.5.
        if (this.unit == other.unit) {
            return Double.compare(this.amount, other.amount);
        }
        return Double.compare(this.toBaseValue(), other.toBaseValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Measurement)) return false;
        Measurement other = (Measurement) o;
        if (this.unit == other.unit) {
            return this.amount == other.amount;
        }
        // Values in different units are equal when their base values match exactly as doubles, so
        // rounding in the factor can make equivalent values unequal; hashCode uses the same base
        // value, which keeps it in line with equals.
        return this.toBaseValue() == other.toBaseValue();
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.toBaseValue());
    }

    @Override
    public String toString() {
        // Prints the raw amount and the unit symbol, not the base value.
        return this.amount + " " + this.unit.getSymbol();
    }
}
