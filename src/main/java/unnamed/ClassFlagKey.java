/*
 * Immutable key pairing a non-null Class with a boolean; two keys are equal only when both the
 * class and the flag match, and the hash mixes both through the 1000003 multiplier.
 */
package unnamed;

public final class ClassFlagKey {

    public final boolean flag;
    public final Class<?> type;

    public ClassFlagKey(Class<?> type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ClassFlagKey) {
            ClassFlagKey that = (ClassFlagKey) o;
            return that.type.equals(this.type) && that.flag == this.flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (type.hashCode() ^ 1000003) * 1000003;
        return Boolean.valueOf(flag).hashCode() ^ h;
    }
}
