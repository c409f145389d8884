/*
 * Stateless key: every instance equals every other and all share one hash, the hash of the float
 * 0.08.
 */
package unnamed;

public final class StaticFloatKey implements RemoteTransport {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticFloatKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.08f);
    }
}
