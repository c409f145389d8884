/*
 * Implements java.lang.reflect.WildcardType with at most one lower bound and exactly one upper
 * bound. A lower-bounded wildcard must have Object as its upper bound, so an instance is either "?
 * super L" with upper bound Object or "? extends U" with no lower bound. Equality is delegated to
 * TypeUtils.equalsWildcard, and the getters build a new array on each call.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // If Logger4.throwIllegalArgument returns, throw null ends the constructor with a
        // NullPointerException.
        if (lowerBounds.length > 1) {
            Logger4.throwIllegalArgument();
            throw null;
        }
        if (upperBounds.length != 1) {
            Logger4.throwIllegalArgument();
            throw null;
        }
        // A lower bound is null-checked and validated, and the upper bound must then be exactly
        // Object.class.
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            TypeUtils.validateType(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                Logger4.throwIllegalArgument();
                throw null;
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            TypeUtils.validateType(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WildcardType && TypeUtils.equalsWildcard(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return new Type[]{lowerBound};
        }
        // With no lower bound, the shared TypeUtils.EMPTY_TYPES is returned.
        return TypeUtils.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        // A missing lower bound contributes 1 and a present one contributes its hash plus 31; the
        // result is XORed with the upper bound's hash plus 31. For example, plain "?" hashes to 1
        // ^ (Object.class.hashCode() + 31).
        Type lowerBound = this.lowerBound;
        int lowerBoundHash;
        if (lowerBound != null) {
            lowerBoundHash = lowerBound.hashCode() + 31;
        } else {
            lowerBoundHash = 1;
        }
        return lowerBoundHash ^ (upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type lowerBound = this.lowerBound;
        // Gives "? super X" when a lower bound exists, "?" when the upper bound is Object, and "?
        // extends X" otherwise.
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeName(lowerBound);
        }
        Type upperBound = this.upperBound;
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + TypeUtils.typeName(upperBound);
    }
}
