/*
 * Models a generic array type whose element type is any reflective Type. Equality is delegated to
 * TypeUtils.isEqual against any GenericArrayType, and toString appends brackets to the component's
 * type name.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public ArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtils.isEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    /**
     * Only the component type feeds the hash.
     */
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return TypeUtils.typeName(this.componentType) + "[]";
    }
}
