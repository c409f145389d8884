/*
 * An immutable wrapper around a string key; equality, hash and text all use only the key. A null
 * key makes hashCode throw NullPointerException, and makes equals throw too when compared with a
 * different OpaqueKey.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("OpaqueKey(key=", this.key, ")");
    }
}
