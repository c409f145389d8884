/*
 * The base class for a named period. Subclasses supply compute, and timestamp starts at -1. The
 * name is required and is what toString returns.
 */
package unnamed;

public abstract class NamedPeriod {
    public final String name;
    public final boolean sticky;
    public long timestamp;
    public PeriodNode node;

    public NamedPeriod(String name, boolean sticky) {
        // Dereferencing the name makes a null name fail at once with NullPointerException.
        name.getClass();
        this.name = name;
        this.sticky = sticky;
        this.timestamp = -1L;
    }

    public abstract long compute();

    @Override
    public final String toString() {
        return this.name;
    }
}
