/*
 * Represents an array type by its component type, stored in the canonical form that
 * WatchConfigUtils.canonicalizeType produces. Equality against any GenericArrayType is delegated
 * to WatchConfigUtils.typesEqual, and hashing and naming come from the component alone.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class CanonicalArrayType implements GenericArrayType, Serializable {
    public final Type componentType;

    public CanonicalArrayType(Type componentType) {
        // A null component fails here with NullPointerException before canonicalization is
        // attempted.
        Objects.requireNonNull(componentType);
        this.componentType = WatchConfigUtils.canonicalizeType(componentType);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GenericArrayType && WatchConfigUtils.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Only the component is hashed, so two instances with equal components always share a
        // hash.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return WatchConfigUtils.typeName(this.componentType) + "[]";
    }
}
