/*
 * Wraps a supplier of OffsetUtil values and exposes their packed long. The supplier is called on
 * every read, so nothing is cached.
 */
package unnamed;

public final class ObservedValue implements DerivedValue, ValueHolder3 {
    public final lx2 source;
    public ObservedValue(lx2 supplier) {
        this.source = supplier;
    }

    @Override
    public final FunctionRef getDelegate() {
        return this.source;
    }

    @Override
    public final long getValue() {
        return ((OffsetUtil) this.source.invoke()).packed;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a DerivedValue and a ValueHolder3 with an equal delegate counts
        // as equal. This matches hashCode, which uses the supplier alone.
        if (!(obj instanceof DerivedValue) || !(obj instanceof ValueHolder3)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.source, ((ValueHolder3) obj).getDelegate());
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
