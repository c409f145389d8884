/*
 * Describes one dependency as an interface class plus integer codes for requirement type and
 * injection kind. It compares by value, so it can serve as a set or map key.
 */
package unnamed;

public final class Dependency {
    public final Class anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class cls, int i, int i2) {
        this.anInterface = cls;
        this.type = i;
        this.injection = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency other = (Dependency) obj;
            // The class is compared by reference; a loaded Class object is unique within its class
            // loader.
            if (this.anInterface == other.anInterface && this.type == other.type && this.injection == other.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the class hash, type and injection in that order, XOR-ing each one in and
        // multiplying by 1000003 between steps.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public final String toString() {
        StringBuilder sbAppend = new StringBuilder("Dependency{anInterface=").append(this.anInterface).append(", type=");
        int i = this.type;
        // Type 1 prints "required", 0 prints "optional" and any other value prints "set".
        // Injection has no such fallback: 0 is direct, 1 provider, 2 deferred, and any other
        // value, such as 3, throws AssertionError with a message built from the prefix and the
        // value.
        sbAppend.append(i == 1 ? "required" : i == 0 ? "optional" : "set");
        sbAppend.append(", injection=");
        int i2 = this.injection;
        String str;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new AssertionError(StringUtil.prefixed(i2, "Unsupported injection: "));
                }
                str = "deferred";
            } else {
                str = "provider";
            }
        } else {
            str = "direct";
        }
        return CollectionsUtil.appendParts(sbAppend, str, "}");
    }
}
